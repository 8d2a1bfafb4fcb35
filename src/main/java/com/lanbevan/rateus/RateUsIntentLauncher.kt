/*
 * Starts external apps for rate-us follow-ups: an email composer addressed to the support address,
 * and the store listing for the app package. Both methods take the activity currently held by the
 * tracker and return silently when there is none. A missing handler app is caught and logged
 * rather than thrown.
 */
package com.lanbevan.rateus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.resources5.StringResolver
import app.resources3.Log2
import com.lanbevan.core.activity.ActivityTracker

class RateUsIntentLauncher(
    private val activityHolder: ActivityTracker,
    private val strings: StringResolver,
) {
    private val appPackage = "com.example.moneyapp"
    private val supportEmail = "support@budget.example"

    fun sendFeedbackEmail() {
        try {
            val activity = activityHolder.currentActivity ?: return
            // SENDTO with a mailto URI leaves only email apps able to handle the intent; the
            // address also goes in EXTRA_EMAIL.
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", supportEmail, null)
            )
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            // The subject is resolved through the injected string resolver on each send.
            intent.putExtra(Intent.EXTRA_SUBJECT, strings.getString(StringResourceIds.rate_us_email_subject))
            activity.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            Log2.error(error)
        }
    }

    fun openPlayStore() {
        val activity = activityHolder.currentActivity ?: return
        val uri = Uri.parse("market://details?id=$appPackage")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Opens the store in its own document task, a new one each time, and keeps it out of
            // history once the user leaves.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }

        try {
            activity.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            // No market app installed: fall back to the web store page
            try {
                // The web page intent is sent without the flags above, and a failure here is only
                // logged.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                    )
                )
            } catch (error: ActivityNotFoundException) {
                Log2.error(error)
            }
        }
    }
}
