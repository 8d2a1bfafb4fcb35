/*
 * Opens account-related screens from whichever activity ActivityTracker currently reports: slide
 * transitions for the edit and card-account screens, and caller-supplied options for the vertical
 * cards screen. Each open call does nothing when no activity is current. The edit and card-account
 * openers first record a card edit-button analytics event. That tracking runs before the activity
 * check, so the event is logged even when no screen opens.
 */
package app.account.nav

import androidx.core.app.ActivityOptionsCompat
import com.lanbevan.coinkeeper3.presentation.account.CardAccountActivity
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsActivity
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import navigation.NotificationsManager

class AccountNavigator(
    private val activityHolder: ActivityTracker,
    private val analytics: AnalyticsController,
    private val topUpRoute: NotificationsManager
) : ActivityNavigator(activityHolder) {

    fun openEditAccount(accountId: String) {
        trackEditButtonClick()
        activityHolder.currentActivity?.let {
            it.startActivitySlide(EditAccountActivity.createIntent(it, accountId))
        }
    }

    fun openNewAccount() {
        activityHolder.currentActivity?.let {
            it.startActivitySlide(EditAccountActivity.createIntent(it, ""))
        }
    }

    /**
     * options is typed Any?, so callers can pass anything. Only an ActivityOptionsCompat becomes a
     * bundle; null or any other type starts the screen without transition options.
     */
    fun openVerticalCards(accountId: String? = null, options: Any?) {
        activityHolder.currentActivity?.apply {
            startActivity(
                VerticalCardsActivity.createIntent(this, accountId),
                (options as? ActivityOptionsCompat)?.toBundle()
            )
        }
    }

    fun openCardAccount(accountId: String, bankCardId: String) {
        trackEditButtonClick()
        activityHolder.currentActivity?.let {
            it.startActivitySlide(CardAccountActivity.createIntent(it, accountId, bankCardId))
        }
    }

    fun openTopUp(accountId: String) {
    }

    /**
     * Sends CARD_EDIT_BTN with SOURCE set to the home-screen value. openEditAccount and
     * openCardAccount both use it.
     */
    private fun trackEditButtonClick() {
        analytics.track(
            AnalyticsEvent(
                EventName.CARD_EDIT_BTN,
                listOf(
                    Param.SOURCE to Value.HOME_SCREEN.value
                )
            )
        )
    }
}
