package com.lanbevan.coinkeeper3.presentation.operation.edit

import app.budget.ui.Category
import screen.CategoryClickedEvent as HistorySettings

public class CategoryViewPagerTapListener(
  private val activity: EditOperationActivity,
) : (Category) -> Unit {
  /**
   * The tapped category is ignored, and every tap dispatches the same HistorySettings value.
   */
  public fun onCategoryTapped(it: Category) {
    EditOperationActivity.getCategoriesController(activity).dispatch(HistorySettings)
  }

  public override operator fun invoke(p1: Category) {
    onCategoryTapped(p1)
  }
}
