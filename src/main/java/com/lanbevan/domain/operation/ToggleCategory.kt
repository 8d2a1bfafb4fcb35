package com.lanbevan.domain.operation

import app.model.Tag

/** Selects the tag if it is not selected yet, otherwise deselects it. */
data class ToggleCategory(val category: Tag) : OperationSealed()

internal data class ToggleCategoryAction(val category: Tag) : OperationAction()
