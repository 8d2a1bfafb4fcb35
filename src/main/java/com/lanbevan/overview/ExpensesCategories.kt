package com.lanbevan.overview

/** The expense categories of the current period loaded. */
internal data class ExpensesCategories(val categories: OverviewCategoriesModel) : DragAction()
