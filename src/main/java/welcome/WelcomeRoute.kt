package welcome

/** Restarts the app at the welcome screen. */
interface WelcomeRoute {
    fun openWelcome()
}
