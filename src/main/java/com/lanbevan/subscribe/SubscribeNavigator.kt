/*
 * Opens SubscribeActivity with a slide transition from whichever activity the tracker reports as
 * current; if there is none, navigate does nothing.
 */
package com.lanbevan.subscribe

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import routes.SubscribeRouteContract

class SubscribeNavigator(private val activityHolder: ActivityTracker) : SubscribeRouteContract {

    override fun navigate(){
        val activity = activityHolder.currentActivity
        if (activity != null) {
            activity.startActivitySlide(SubscribeActivity.createIntent(activity))
        }
    }

}
