package route

/**
 * Implemented by WelcomeRestarter; RouteModule binds it.
 */
interface WelcomeRoute {
    fun openWelcome()
}
