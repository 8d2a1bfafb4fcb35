/*
 * Shows the trial fragment as a styled dialog under a fixed tag, then later finds it by that tag
 * to hand it an auth model. Both methods do nothing unless the activity is a FragmentActivity,
 * since only that supplies supportFragmentManager.
 */
package com.lanbevan.trial

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import routing.TrialModel
import routing.TrialRoute

internal class TrialDialogLauncher : TrialRoute {

    override fun showDialog(activity: Activity, fullScreen: Boolean, theme: Int) {
        if (activity is FragmentActivity) {
            val fragment = TrialFragment.newInstance(fullScreen)
            // Style must be set before show so the given theme applies to the dialog.
            fragment.setStyle(DialogFragment.STYLE_NORMAL, theme)
            fragment.show(activity.supportFragmentManager, "new_trial_fragment")
        }
    }

    override fun updateDialog(activity: Activity, model: TrialModel) {
        if (activity is FragmentActivity) {
            // Lookup relies on the same tag string that showDialog used.
            val fragment = activity.supportFragmentManager.findFragmentByTag(
                "new_trial_fragment"
            )
            (fragment as TrialFragment).handleAuthModel(model)
        }
    }
}
