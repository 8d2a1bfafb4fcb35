package com.lanbevan.core.utils

import android.content.Context
import android.view.ViewConfiguration

object TouchSlopHelper {
    /**
     * Returns the system scaled touch slop (in pixels) for the given [context].
     */
    private fun getTouchSlop(context: Context): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Returns the calculated swipe threshold in pixels, defined as 3x the system touch slop.
     */
    fun getSwipeThreshold(context: Context): Int {
        // Example: a scaled slop of 24 px gives a 72 px swipe threshold.
        return getTouchSlop(context) * 3
    }
}
