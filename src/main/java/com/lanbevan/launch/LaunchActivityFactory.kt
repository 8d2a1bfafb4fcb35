/*
 * Implements ClockProvider by returning a new LaunchActivity on every create() call.
 */
package com.lanbevan.launch

import com.lanbevan.core.activity.ActivityTracker
import provider.ClockProvider

class LaunchActivityFactory(
    private val activityHolder: ActivityTracker,
) : ClockProvider {

    override fun create(): LaunchActivity {
        return LaunchActivity()
    }

}
