package navigation

/**
 * Implemented by RegisterNavigator; RouteModule binds it.
 */
interface RegisterRoute {
    fun navigate(mode: Int, isStory: Boolean)
}
