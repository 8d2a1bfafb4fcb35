/*
 * Flow message choosing the "from" category, noting whether drag and drop picked it.
 */
package com.lanbevan.domain.operation

import app.model.Category

data class ChangeFromCategory(val category: Category, val selectedByDragAndDrop: Boolean) : OperationSealed()
