package mainscreen

/**
 * Implemented by MainScreenSelectionNavigator; RouteModule binds it.
 */
interface MainScreenSelectionRouter {
    fun navigate()
}
