/*
 * Closes the screen by finishing the tracker's current activity, doing nothing when none is
 * current.
 */
package com.lanbevan.topup

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.finishActivity

class TopUpRouter(
    private val activityHolder: ActivityTracker
) {

    fun close() {
        activityHolder.currentActivity?.let {
            it.finishActivity()
        }
    }
}
