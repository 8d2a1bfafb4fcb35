package com.lanbevan.overview

import com.lanbevan.overview.OverviewCategoriesModel

/** The accounts loaded. */
internal data class AccountsCategories(val categories: OverviewCategoriesModel) : DragAction()
