/*
 * Answers visibility questions about one view, reusing a single Rect for getGlobalVisibleRect
 * calls; "fully" means the visible rectangle matches the view's whole width and height.
 */
package com.lanbevan.core.view

import android.graphics.Rect
import android.view.View

class ViewVisibilityChecker(private val view: View) {

    private val visibleRect = Rect()
    private val location = IntArray(2)

    val isFullyVisible: Boolean
        get() = view.getGlobalVisibleRect(visibleRect) && view.height == visibleRect.height() && view.width == visibleRect.width()

    val isVisibleEnough: Boolean
        get() = view.run {
            // Adds checks for nonzero size, VISIBLE and alpha above 0.5 before the full-coverage
            // test, so an alpha of exactly 0.5 fails.
            height > 0 &&
                    width > 0 &&
                    visibility == View.VISIBLE &&
                    alpha > 0.5f &&
                    getGlobalVisibleRect(visibleRect) &&
                    height == visibleRect.height() &&
                    width == visibleRect.width()
        }
    val isGloballyVisible: Boolean
        get() = view.getGlobalVisibleRect(visibleRect)

    val isVisible: Boolean
        get() = view.visibility == View.VISIBLE
}
