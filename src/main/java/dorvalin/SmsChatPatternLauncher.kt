/*
 * Starts the pattern-selection screen for an SMS import chat from whichever activity is currently
 * tracked, logging an analytics event with the bank attached first.
 */
package dorvalin

import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity
import com.lanbevan.coinkeeper3.utils.extensions.startActivityForResultAnimated
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.analytics.EventName

class SmsChatPatternLauncher(
    private val activityHolder: ActivityTracker,
    private val analyticsImportHelper: BankImportAnalyticsTracker
) {
    fun launchSelectPattern(id: String, isForEdit: Boolean) {
        // The event is logged even when no activity is current, and in that case nothing is
        // launched.
        analyticsImportHelper.logEventWithBank(EventName.SMS_IMPORT_CHAT_CHOSEN, withBank = true)
        activityHolder.currentActivity?.let {
            it.startActivityForResultAnimated(
                SelectPatternActivity.createIntent(it, id, needShowSuccess = isForEdit),
                123
            )
        }
    }
}
