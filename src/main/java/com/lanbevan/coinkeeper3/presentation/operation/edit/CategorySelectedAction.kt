package com.lanbevan.coinkeeper3.presentation.operation.edit

import app.budget.ui.Category

internal class CategorySelectedAction(
    private val activity: EditOperationActivity
) : (Category) -> Unit {

    override fun invoke(category: Category) {
        // False marks a choice made on this screen, not one read from the launching intent.
        activity.selectCategory(
            category = category,
            fromReceivedIntent = false
        )

        // A click ends any pending coin drag once the selection is made.
        activity.categoryController.resetDrag()
    }
}
