package routing

import android.app.Activity

/**
 * Implemented by TrialDialogLauncher; RouteModule binds it.
 */
interface TrialRoute {
    fun showDialog(activity: Activity, fullScreen: Boolean, theme: Int)

    fun updateDialog(activity: Activity, model: TrialModel)
}
