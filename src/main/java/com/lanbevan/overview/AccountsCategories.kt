package com.lanbevan.overview

/** The accounts loaded. */
internal data class AccountsCategories(val categories: OverviewCategoriesModel) : DragAction()
