package routing

import android.app.Activity

/**
 * Implemented by RateUsDialogLauncher; RouteModule binds it.
 */
interface RateUsRouteContract {
    fun show(activity: Activity?, source: String)
}
