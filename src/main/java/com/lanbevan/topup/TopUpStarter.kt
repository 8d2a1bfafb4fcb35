/*
 * Acts as the NotificationsManager that opens the top-up screen for a bank card. It builds the
 * intent from the tracker's current activity and starts it with a slide, skipping the launch when
 * no activity is current.
 */
package com.lanbevan.topup

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import navigation.NotificationsManager

class TopUpStarter(
    private val activityHolder: ActivityTracker
) : NotificationsManager {

    override fun openTopUp(bankCardId: String) {
        activityHolder.currentActivity?.let {
            it.startActivitySlide(
                TopUpActivity.Launcher.createIntent(
                    activity = it,
                    bankCardId = bankCardId
                )
            )
        }
    }
}
