/*
 * Shows an OK/Cancel dialog asking the user to grant SMS permission in the app settings, and
 * returns a Single with the result. Tapping OK opens this app's details settings and registers a
 * foreground listener. If the app returns to the foreground within a minute, the listener emits
 * true, and a later return emits false. Any dismissal of the dialog also emits false. Only the
 * first value reaches the caller, because the subject is read through firstOrError.
 */
package com.lanbevan.coinkeeper3.presentation.sms

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.lanbevan.coinkeeper3.utils.extensions.startActivityForResultDefault
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.ListenerRegistry
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import app.resources2.StringIds
import app.sms.SmsBindingsService

class SmsPermissionsDialogInvokerImpl(
        private val activityHolder: ActivityTracker,
        private val foregroundTracker: ListenerRegistry
) : SmsBindingsService {

    companion object {
        private const val ACTION_OPEN_APP_SETTINGS_REQUEST_CODE = 2000
        /**
         * 1,000 × 60 = 60,000 ms, which is the window for the return from settings to count as
         * granted.
         */
        private const val MILLIS_TO_WAIT_FOR_SETTINGS_RETURN = 1_000 * 60L
    }

    /**
     * This value is shared across calls and is overwritten on every OK tap.
     */
    private var lastRequestTime: Long = -1L

    override fun showGoToSettings(): Single<Boolean> {

        // If no activity is current, no dialog is shown and this subject never emits, so the
        // returned Single never completes.
        val grantResolutionStream = PublishSubject.create<Boolean>()

        // This is a captured var, so the dismiss listener reads whatever value it holds at dismiss
        // time, including one set after OK was tapped.
        var foregroundListener: (() -> Unit)? = null
        val activity = activityHolder.currentActivity
        if (activity != null) {
            val dialog = AlertDialog.Builder(activity)
                    .setTitle(StringIds.android_only_permissions_request)
                    .setMessage(StringIds.android_only_permissions_request_sms)
                    .setPositiveButton(StringIds.common_ok, null)
                    .setNegativeButton(StringIds.common_cancel, null)
                    .setOnDismissListener {
                        onPermissionDialogDismissed(grantResolutionStream, foregroundListener, it)
                    }.create()

            dialog.setOnShowListener {
                // Replacing the positive button's listener after show keeps the dialog from
                // closing on the tap. The buttons only exist once the dialog is shown, which is
                // why this runs in the show listener.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    lastRequestTime = System.currentTimeMillis()
                    foregroundListener = {
                        // returning from the settings in time counts as granted
                        if (System.currentTimeMillis() - lastRequestTime < MILLIS_TO_WAIT_FOR_SETTINGS_RETURN) {
                            // Emitted before dismiss, so the false sent by the dismiss listener
                            // comes second and firstOrError ignores it. For example, a return
                            // after 10,000 ms is under 60,000 and yields true.
                            grantResolutionStream.onNext(true)
                            dialog.dismiss()
                        } else {
                            grantResolutionStream.onNext(false)
                            dialog.dismiss()
                        }
                        foregroundTracker.removeListener(foregroundListener)
                    }
                    foregroundTracker.addListener(foregroundListener!!)
                    openAppSettings()
                }
            }

            dialog.show()
        }
        return grantResolutionStream.firstOrError()
    }

    private fun onPermissionDialogDismissed(grantResolutionStream: PublishSubject<Boolean>, foregroundListener: (() -> Unit)?, it: DialogInterface) {
        // Cancel, back or tapping outside the dialog emits false here; if the foreground listener
        // already emitted, this value is ignored.
        grantResolutionStream.onNext(false)
        foregroundTracker.removeListener(foregroundListener)
    }

    private fun openAppSettings() {
        activityHolder.currentActivity?.let {
            // The request code 2000 result is not read in this class; the return from settings is
            // detected only by the foreground listener.
            it.startActivityForResultDefault(
                    Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:${it.packageName}")
                    ),
                    ACTION_OPEN_APP_SETTINGS_REQUEST_CODE
            )
        }
    }
}
