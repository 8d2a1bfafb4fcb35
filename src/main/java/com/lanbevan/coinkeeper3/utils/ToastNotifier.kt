/*
 * Turns a result state into a toast on the current activity. onResult maps each of four states to
 * a string resource, and showMessage moves to the UI thread before showing it, so results may
 * arrive on any thread. Nothing is shown when no activity is tracked.
 */
package com.lanbevan.coinkeeper3.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.lanbevan.coinkeeper3.utils.extensions.showToastFromResource
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.utils.Cancelled
import com.lanbevan.domain.utils.Completed
import com.lanbevan.domain.utils.Failed
import com.lanbevan.domain.utils.Pending
import com.lanbevan.domain.utils.ResultListener
import com.lanbevan.domain.utils.SealedBase
import app.resources2.StringIds

class ToastNotifier(
    private val activityHolder: ActivityTracker
) : ResultListener {
    override fun onResult(type: SealedBase) {
        // Any SealedBase value other than these four shows nothing.
        when (type) {
            Failed.INSTANCE -> showMessage(StringIds.importsms_started)
            Cancelled.INSTANCE -> showMessage(StringIds.profile_id_copied_to_clipboard)
            Completed.INSTANCE -> showMessage(StringIds.sms_billing_cancel_success)
            Pending.INSTANCE -> showMessage(StringIds.sms_billing_cancel_error)
        }
    }

    private fun showMessage(@StringRes messageRes: Int) {
        activityHolder.currentActivity?.let { activity ->
            activity.runOnUiThread { showMessageOnUi(activity, messageRes) }
        }
    }

    private fun showMessageOnUi(activity: Activity, @StringRes messageRes: Int) = activity.showToastFromResource(messageRes)

}
