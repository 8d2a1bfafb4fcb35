package rateus

import android.app.Activity

/** Opens the rate-us dialog over an activity; source names the place it was opened from. */
interface RateUsRouteContract {
    fun show(activity: Activity?, source: String)
}
