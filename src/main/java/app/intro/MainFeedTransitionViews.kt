package app.intro

import android.view.View
import retain.RetainedObject

/**
 * The views of the main feed's statistics cards that take part in the shared-element transition to
 * the statistics screens. Each card adds its title views while attached and removes them on detach;
 * one instance is retained per activity.
 */
class MainFeedTransitionViews : RetainedObject {

    val views: MutableList<View> = mutableListOf()

    override fun onDestroy() {
        views.clear()
    }
}
