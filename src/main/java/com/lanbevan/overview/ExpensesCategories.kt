package com.lanbevan.overview

import com.lanbevan.overview.OverviewCategoriesModel

/** The expense categories of the current period loaded. */
internal data class ExpensesCategories(val categories: OverviewCategoriesModel) : DragAction()
