/*
 * Carries nullable ids of a dragged item and its accepted target.
 */
package com.lanbevan.overview

data class Dragging(
        val fromItemId: String?,
        val itemId: String?
) : SealedOverview()
