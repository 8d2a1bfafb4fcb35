package com.lanbevan.overview

import com.lanbevan.overview.OverviewCategoriesModel as CategoriesModel

/** The accounts loaded. */
internal data class AccountsCategories(val categories: CategoriesModel) : DragAction()
