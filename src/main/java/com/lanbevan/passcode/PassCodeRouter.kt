/*
 * Closes whichever activity the tracker currently holds, or does nothing if none is tracked.
 */
package com.lanbevan.passcode

import com.lanbevan.core.activity.ActivityTracker

class PassCodeRouter(private val activityHolder: ActivityTracker) {

    fun finish() {
        activityHolder.currentActivity?.finish()
    }
}
