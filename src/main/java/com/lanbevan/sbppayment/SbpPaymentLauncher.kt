/*
 * Opens SbpPaymentFragment as a dialog over whatever activity ActivityTracker reports as current.
 * showPaymentMethods defers the work through mainHandler.post, so the sheet appears in a later
 * pass rather than during the call.
 */
package com.lanbevan.sbppayment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.mainHandler
import payment.PaymentMethodsShower

class SbpPaymentLauncher(
    private val activityHolder: ActivityTracker
) : PaymentMethodsShower {

    override fun showPaymentMethods(billingTariffId: Long, email: String) {
        mainHandler.post {
            showPaymentMethodSheet(billingTariffId, email)
        }
    }

    private fun showPaymentMethodSheet(billingTariffId: Long, email: String) {
        val activity = activityHolder.currentActivity
        // If the current activity is null or not a FragmentActivity, the request is dropped
        // without any feedback.
        if (activity is FragmentActivity) {
            val fragment = SbpPaymentFragment.newInstance(billingTariffId, email)
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetStyle)
            fragment.show(activity.supportFragmentManager, "payment_method_fragment")
        }
    }
}
