package com.lanbevan.domain.operation

import app.model.Category

/** Selects the tag if it is not selected yet, otherwise deselects it. */
data class ToggleCategory(val category: Category) : OperationSealed()

internal data class ToggleCategoryAction(val category: Category) : OperationAction()
