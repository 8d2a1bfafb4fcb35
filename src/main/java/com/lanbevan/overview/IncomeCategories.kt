package com.lanbevan.overview

import com.lanbevan.overview.OverviewCategoriesModel

/** The income categories of the current period loaded. */
internal data class IncomeCategories(val categories: OverviewCategoriesModel) : DragAction()
