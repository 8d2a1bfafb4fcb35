/*
 * A LinearLayoutManager whose horizontal scrolling can be switched off at runtime; vertical
 * scrolling is untouched, and horizontal scrolling still needs a horizontal orientation.
 */
package com.lanbevan.core.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLayoutManager(
    context: Context,
    orientation: Int,
    reverse: Boolean
) : LinearLayoutManager(context, orientation, reverse) {
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        this.scrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }
}
