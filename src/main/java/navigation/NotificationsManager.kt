package navigation

/**
 * Implemented by TopUpStarter; RouteModule binds it.
 */
interface NotificationsManager {
    fun openTopUp(bankCardId: String)
}
