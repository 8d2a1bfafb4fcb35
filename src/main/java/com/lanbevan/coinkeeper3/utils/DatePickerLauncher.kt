/*
 * Shows a Material date picker on the current activity and passes the chosen day to a callback.
 * The caller can preselect a date and can limit choices to days up to now or from now on. The
 * picked value, in milliseconds, reaches the action only when the positive button is pressed.
 */
package com.lanbevan.coinkeeper3.utils

import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.activity.ActivityTracker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import app.resources2.StyleIds
import java.util.Date

class DatePickerLauncher(private val activityHolder: ActivityTracker) {

    fun showDatePicker(
        date: Date? = null,
        pointBackward: Boolean = true,
        constrained: Boolean = false,
        action: (date: Long) -> Unit
    ) {
        activityHolder.currentActivity?.let { activity ->
            val fragmentActivity = activity as FragmentActivity

            val dateBuilder = MaterialDatePicker.Builder.datePicker()
            // pointBackward takes priority over constrained: the defaults allow only today and
            // earlier, (false, true) allows only today and later, and (false, false) sets no
            // limit.
            if (pointBackward || constrained) {
                val calendarBuild = CalendarConstraints.Builder().setValidator(
                    if (pointBackward) {
                        DateValidatorPointBackward.now()
                    } else {
                        DateValidatorPointForward.now()
                    }
                ).build()
                dateBuilder.setCalendarConstraints(calendarBuild)
            }
            if (date != null) {
                dateBuilder.setSelection(date.time)
            }
            dateBuilder.setTheme(StyleIds.ThemeMaterialCalendar)

            val datePicker = dateBuilder.build()
            // Dismissing or cancelling the picker never calls action.
            datePicker.addOnPositiveButtonClickListener { d ->
                action(d)
            }

            datePicker.show(fragmentActivity.supportFragmentManager, "date_picker")
        }
    }

    companion object

}
