/*
 * Runs the given callback on each scroll event a GestureDetector reports, and keeps the default
 * listener's return value.
 */
package com.lanbevan.core.utils

import android.view.GestureDetector
import android.view.MotionEvent

class ScrollGestureListener(private val action: () -> Unit) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        action()
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
