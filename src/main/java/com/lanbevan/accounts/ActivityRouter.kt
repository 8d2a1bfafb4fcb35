/*
 * ActivityAware implementation over the activity tracker that declares no members of its own.
 */
package com.lanbevan.accounts

import app.navigation.ActivityAware
import com.lanbevan.core.activity.ActivityTracker

internal class ActivityRouter(private val activityHolder: ActivityTracker) : ActivityAware {


}
