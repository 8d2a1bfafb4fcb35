/*
 * Holds the same two nullable ids as Dragging, typed as DragAction.
 */
package com.lanbevan.overview

internal data class DraggingAction(
        val fromItemId: String?,
        val itemId: String?
) : DragAction()
