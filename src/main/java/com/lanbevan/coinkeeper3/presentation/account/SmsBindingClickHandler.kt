/*
 * Handles a tap on an SMS binding. It first logs an analytics event tagged with the card name,
 * then opens the binding editor dialog for the given id and that card.
 */
package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.DialogFragment
import com.lanbevan.coinkeeper3.presentation.account.sms.EditAccountSmsBindingFragment
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import app.resources2.StyleIds

class SmsBindingClickHandler(
    private val activity: EditAccountActivity
) : (String) -> Unit {
    override fun invoke(smsBindingId: String) {
        activity.analyticsController.track(
            AnalyticsEvent(EventName.SMS_IMPORT_EDIT_BTN, listOf(Param.CARD to activity.cardName))
        )
        val dialog = EditAccountSmsBindingFragment.newInstance(smsBindingId, activity.cardName)
        // The bottom-sheet style is set before show() so that it applies when the dialog is built.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CustomBottomSheetStyle)
        dialog.show(activity.supportFragmentManager, "edit_sms_binding_screen")
    }
}
