/*
 * Action for choosing the to-side category, equal to another when both category and
 * selectedByDragAndDrop match.
 */
package com.lanbevan.domain.operation

import app.model.Category

internal class SelectToCategoryAction(
    val category: Category,
    val selectedByDragAndDrop: Boolean
) : OperationAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelectToCategoryAction) return false

        if (category != other.category) return false
        return selectedByDragAndDrop == other.selectedByDragAndDrop
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // Combines both fields with the usual multiplier of 31, so equal actions always have equal
        // hashes.
        result = 31 * result + if (selectedByDragAndDrop) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SelectToCategoryAction(category=$category, selectedByDragAndDrop=$selectedByDragAndDrop)"
    }

}
