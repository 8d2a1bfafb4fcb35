/*
 * Shows a chooser dialog of budget duration types as radio buttons and opens the premium pitch
 * screen, both against the activity currently held by the tracker. Both methods return without
 * doing anything when no activity is current. In showPeriods, the buttons are built before the
 * dialog exists, so their click handlers reach the dialog through a variable that is only filled
 * in by show(). A pick is reported through selectListener and a back press or outside tap through
 * cancelListener.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.analytics.PitchFromScreen
import resources.R

class BudgetRouter(
    private val activityHolder: ActivityTracker
) {

    fun showPeriods(availableTypes: Map<DurationType, Int>, selectedType: DurationType,
                    selectListener: (DurationType) -> Unit, cancelListener : () -> Unit) {
        // With no current activity neither callback is ever invoked.
        val activity = activityHolder.currentActivity ?: return

        var dialog: AlertDialog? = null
        // The dialog is still null while buttons are created; the lookup happens at click time,
        // after the assignment below.
        fun closeDialog() {
            dialog?.dismiss()
        }

        val margin = 8.dpToPxInt()
        val padding = 12.dpToPxInt()
        val radioGroup = RadioGroup(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(margin, margin, margin, margin)
        }

        var initialTypeRadioButton: CompoundButton? = null
        // Each key is a duration type and each value a string resource id; buttons appear in the
        // map's iteration order.
        availableTypes.forEach { (type, text) ->
            val radioButton = RadioButton(activity).apply(fun RadioButton.(){
                setText(activity.getString(text))
                // If selectedType is not a key, no button is remembered and none starts checked.
                if (type == selectedType) initialTypeRadioButton = this
                setPadding(padding, padding, padding, padding)

                // selectListener runs at once, while the dismissal is queued on the group for 250
                // ms.
                setOnDebouncedClickListener {
                    // Dismiss the dialog shortly after the selection
                    radioGroup.postDelayed({
                        closeDialog()
                    }, 250)
                    selectListener(type)
                }
            })
            radioGroup.addView(radioButton)
        }

        // Checked only once every button is already inside the group.
        initialTypeRadioButton?.isChecked = true

        // A current activity that is not a FragmentActivity makes this cast throw.
        dialog = AlertDialog.Builder(activity as FragmentActivity)
            .setTitle(R.string.budget_period)
            .setCancelable(true)
            .setOnCancelListener {
                // Runs on back press or outside tap; dismiss() after a pick does not trigger it.
                cancelListener()
            }
            .setView(radioGroup)
            .show()
    }

    fun openPremiumPitch() {
        val activity = activityHolder.currentActivity ?: return

        activity.startActivitySlide(
                PremiumPitchActivity.createIntent(
                    activity,
                    fromScreen = PitchFromScreen.PROFILE_LOCK_BUDGETS
                )
        )
    }
}
