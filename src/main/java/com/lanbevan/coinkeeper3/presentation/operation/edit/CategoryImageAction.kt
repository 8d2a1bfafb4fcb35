/*
 * Hands a category and its rendered bitmap to the activity's categoryController as the drag
 * source, so a drag can start from that category.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.graphics.Bitmap
import app.budget.ui.Category

internal class CategoryImageAction(
    private val activity: EditOperationActivity
) : (Category, Bitmap) -> Unit {

    override fun invoke(category: Category, image: Bitmap) {
        activity.categoryController.setDragSource(
            category = category,
            image = image
        )
    }
}
