package routes

/**
 * Implemented by SubscribeNavigator; RouteModule binds it.
 */
interface SubscribeRouteContract {
    fun navigate()
}
