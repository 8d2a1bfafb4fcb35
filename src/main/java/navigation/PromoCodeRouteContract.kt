package navigation

import android.app.Activity

/**
 * Implemented by PromoCodeDialogLauncher; RouteModule binds it.
 */
interface PromoCodeRouteContract {
    fun show(activity: Activity, themeResId: Int)
}
