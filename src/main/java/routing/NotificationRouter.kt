package routing

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.Navigator
import navigation.NotificationsManager
import navigation.OperationsRouter

/**
 * The operations list's router: top-up goes to the top-up screen, import to the bank import of the account.
 */
class NotificationRouter(
    @Suppress("UNUSED_PARAMETER") activityTracker: ActivityTracker,
    private val navigator: Navigator,
    private val manager: NotificationsManager,
) : OperationsRouter {

    override fun openTopUp(accountId: String) = manager.openTopUp(accountId)

    override fun openImport(accountId: String) {
        navigator.launchBankImport(accountId).subscribe()
    }
}
