/*
 * Shows the rate-us dialog for the given activity and source, posting the work to the main looper
 * so the dialog is built on the UI thread.
 */
package com.lanbevan.rateus

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import rateus.RateUsRouteContract

class RateUsDialogLauncher : RateUsRouteContract {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun show(activity: Activity?, source: String) {
        // A null activity makes the call a no-op before anything is posted.
        val fragmentActivity = activity ?: return
        mainHandler.post {
            RateUsDialog(
                activity = fragmentActivity as FragmentActivity,
                source = source
            ).show()
        }
    }

}
