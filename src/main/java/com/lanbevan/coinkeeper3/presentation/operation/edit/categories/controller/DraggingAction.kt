/*
 * Carries an item id to highlight in the target list; null clears all highlights.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

internal data class DraggingAction(val itemId: String?) : OperationCategoriesAction()
