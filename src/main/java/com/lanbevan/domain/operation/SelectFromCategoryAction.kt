/*
 * Operation action holding a picked category and whether drag and drop picked it.
 */
package com.lanbevan.domain.operation

import app.model.Category

internal data class SelectFromCategoryAction(
    val category: Category,
    val selectedByDragAndDrop: Boolean
) : OperationAction()
