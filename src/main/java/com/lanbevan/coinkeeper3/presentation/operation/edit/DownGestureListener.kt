/*
 * Gesture listener that passes each down event to the activity, then returns the base listener's
 * default result unchanged.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.view.GestureDetector
import android.view.MotionEvent

class DownGestureListener internal constructor(
    private val activity: EditOperationActivity
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        activity.forwardTouch(e)

        return super.onDown(e)
    }
}
