/*
 * Opens the config panel sheet on whichever activity is tracked as current, with the caller's
 * style applied through setStyle.
 */
package com.lanbevan.userconfigpanel

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.activity.ActivityTracker
import launcher.SheetLauncher

class UserConfigPanelLauncher(private val activityHolder: ActivityTracker) : SheetLauncher {

    override fun showBottomSheet(theme: Int) {
        val activity = activityHolder.currentActivity
        (activity as? FragmentActivity)?.let {
            UserConfigPanelFragment.createInstance()
                .apply { setStyle(DialogFragment.STYLE_NORMAL, theme) }
                .show(it.supportFragmentManager, "user_config_panel_fragment")
        }
    }
}
