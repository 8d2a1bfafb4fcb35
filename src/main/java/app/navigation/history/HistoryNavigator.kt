/*
 * Performs navigation from the history screens against whichever activity the tracker reports as
 * current: editing an account, finishing the activity, launching bank import, creating an expense
 * and editing a category. Calls that need an activity silently do nothing when none is tracked.
 */
package app.navigation.history

import io.reactivex.Completable
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsActivity
import com.lanbevan.coinkeeper3.presentation.main.floatbar.RdoHelper
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.subscribeIgnoringElement
import app.model.IdentifiedItem

class HistoryNavigator(
    private val activityHolder: ActivityTracker,
    private val rdoHelper: RdoHelper,
    private val reactiveActivities: Navigator,
) {

    fun openEditAccount(accountId: String) {
        activityHolder.currentActivity?.let {
            it.startActivitySlide(EditAccountActivity.createIntent(it, accountId))
        }
    }

    fun closeCurrentActivity() {
        activityHolder.currentActivity?.finishActivity()
    }

    fun runReactiveAction(screen: String?) {
        reactiveActivities.launchBankImport(screen).subscribeIgnoringElement()
    }

    fun showCardDetails(card: IdentifiedItem) {
        rdoHelper.createExpense(card, Value.HOME_SCREEN, false)
    }

    fun historyDetailsAction(id: String): Completable {
        // fromAction defers the activity lookup until subscription; if the current activity then
        // is not a HistoryDetailsActivity, the Completable still completes without doing anything.
        return Completable.fromAction {
            (activityHolder.currentActivity as? HistoryDetailsActivity)
                ?.editCategory(id)
        }
    }
}
