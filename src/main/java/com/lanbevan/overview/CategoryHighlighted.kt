package com.lanbevan.overview

/** Highlight the dragged item with this id. */
internal data class CategoryHighlighted(val id: String) : DragAction()
