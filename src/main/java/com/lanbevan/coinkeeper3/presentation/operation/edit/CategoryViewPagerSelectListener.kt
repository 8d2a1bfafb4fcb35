/*
 * Forwards each category chosen in the view pager to EditOperationActivity.selectCategory for the
 * held activity, always passing false.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import app.budget.ui.Category

public class CategoryViewPagerSelectListener(
  private val activity: EditOperationActivity,
) : (Category) -> Unit {
  public fun onCategorySelected(category: Category) {
    EditOperationActivity.selectCategory(activity, category, false)
  }

  public override operator fun invoke(p1: Category) {
    onCategorySelected(p1)
  }
}
