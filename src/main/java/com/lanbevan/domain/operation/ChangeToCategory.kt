/*
 * Flow message choosing the "to" category, noting whether drag and drop picked it.
 */
package com.lanbevan.domain.operation

import app.model.Category

data class ChangeToCategory(val category: Category, val selectedByDragAndDrop: Boolean) : OperationSealed()
