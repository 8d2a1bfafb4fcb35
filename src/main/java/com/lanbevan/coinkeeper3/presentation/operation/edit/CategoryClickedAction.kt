/*
 * Turns a category click into a CategoryClickedEvent on the activity's secondViewModel; which
 * category was clicked is ignored.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import app.budget.ui.Category
import screen.CategoryClickedEvent

internal class CategoryClickedAction(
    private val activity: EditOperationActivity
) : (Category) -> Unit {

    override fun invoke(it: Category) {
        activity.secondViewModel.dispatch(
            CategoryClickedEvent
        )
    }
}
