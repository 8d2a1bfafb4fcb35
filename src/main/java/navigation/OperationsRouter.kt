package navigation

/**
 * Where the operations list sends the user: topping up an account's card and its bank import.
 * routing.NotificationRouter implements it.
 */
interface OperationsRouter {
    fun openTopUp(accountId: String)
    fun openImport(accountId: String)
}
