/*
 * Finishes the activity the tracker reports as current, and does nothing when there is none.
 */
package com.lanbevan.subscribe

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.finishActivity

class SubscribeRouter(private val activityHolder: ActivityTracker) {

    fun close() {
        val activity = (activityHolder.currentActivity) ?: return

        activity.finishActivity()
    }

}
