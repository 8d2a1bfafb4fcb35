/*
 * Calls finish on the tracker's current activity, and does nothing when the tracker holds none.
 */
package app.activity

import android.app.Activity
import com.lanbevan.core.activity.ActivityTracker

/**
 * Finish current Activity in process
 */
class ActivityFinisher(private val holder: ActivityTracker) {

    fun finishActivity() {
        val activity: Activity? = holder.currentActivity
        activity?.finish()
    }

}
