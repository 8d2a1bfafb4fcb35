/*
 * Routes auth-flow actions to screens: the change-password sheet opens on the tracked current
 * activity if one exists, while register, sign-in and welcome go through injected routes.
 */
package app.navigation.auth

import app.resources2.StyleIds
import app.statistics.callback.ActivityActionListener
import com.lanbevan.core.activity.ActivityTracker
import register.RegisterRoute
import welcome.WelcomeRoute

class AuthNavigator(
    private val activityHolder: ActivityTracker,
    private val changePasswordContract: ActivityActionListener,
    private val welcomeRoute: WelcomeRoute,
    private val registerRoute: RegisterRoute,
) {
    fun openChangePasswordSheet() {
        activityHolder.currentActivity?.let {
            changePasswordContract.onActionSelected(it, StyleIds.CustomBottomSheetStyle)
        }
    }

    fun openRegister() {
        // Passing 1 is what separates this from openSignIn, which calls the same route with its
        // default.
        registerRoute.navigate(1)
    }

    fun openWelcome() {
        welcomeRoute.openWelcome()
    }

    fun openSignIn() {
        registerRoute.navigate()
    }
}
