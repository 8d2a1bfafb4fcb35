package navigation

/**
 * Implemented by LoginNavigator; RouteModule binds it.
 */
interface LoginRouter {
    fun navigateToLogin(loginDuringOnboarding: Boolean, isStory: Boolean)
}
