package navigation

/**
 * Implemented by ForgotPasswordNavigatorImpl; RouteModule binds it.
 */
interface ForgotPasswordRoute {
    fun openForgotPassword(email: String)
}
