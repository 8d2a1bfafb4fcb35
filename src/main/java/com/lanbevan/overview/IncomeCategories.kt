package com.lanbevan.overview

/** The income categories of the current period loaded. */
internal data class IncomeCategories(val categories: OverviewCategoriesModel) : DragAction()
