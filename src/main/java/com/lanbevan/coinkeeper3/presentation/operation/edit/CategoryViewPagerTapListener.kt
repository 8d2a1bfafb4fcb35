package com.lanbevan.coinkeeper3.presentation.operation.edit

import app.budget.ui.Category
import screen.CategoryClickedEvent

public class CategoryViewPagerTapListener(
  private val activity: EditOperationActivity,
) : (Category) -> Unit {
  /**
   * The tapped category is ignored, and every tap dispatches the same CategoryClickedEvent value.
   */
  public fun onCategoryTapped(it: Category) {
    EditOperationActivity.getCategoriesController(activity).dispatch(CategoryClickedEvent)
  }

  public override operator fun invoke(p1: Category) {
    onCategoryTapped(p1)
  }
}
