/*
 * Shows a Material date picker over the tracker's current activity, with the given year, month and
 * day preselected in UTC. Choices are limited to the range from startDate (or 0 millis) up to the
 * current time. A confirmed selection, in millis, goes to selectListener. Back, outside tap or the
 * negative button all call cancelListener.
 */
package app.datepicker

import androidx.fragment.app.FragmentActivity
import app.resources3.AppStyles
import com.lanbevan.core.activity.ActivityTracker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

class DatePicker2(private val activityHolder: ActivityTracker) {
    /*
     * Shows a date picker limited to the range from startDate (or the epoch) up to now.
     */
    fun showDatePicker(
        year: Int,
        month: Int,
        day: Int,
        startDate: Long? = null,
        selectListener: (Long) -> Unit,
        cancelListener: () -> Unit
    ) {
        val act = activityHolder.currentActivity

        // With no current activity, no picker is shown and neither listener is ever called.
        act?.let { activity ->
            val builder = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .setStart(startDate ?: 0)
                        .setEnd(System.currentTimeMillis())
                        .setValidator(DateValidatorPointBackward.now())
                        .build()
                )
            // Month is Calendar's zero-based month, and set() keeps the current UTC time of day,
            // so the selection is that date at now's hour and minute.
            builder.setSelection(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(year, month, day) }.timeInMillis)
            builder.setTheme(AppStyles.ThemeMaterialCalendar)

            val picker = builder.build()

            // Throws ClassCastException if the current activity is not a FragmentActivity.
            val fragmentActivity = activity as FragmentActivity
            // set the picker to show on screen.
            picker.show(fragmentActivity.supportFragmentManager, "")

            picker.addOnPositiveButtonClickListener {
                selectListener(it)
            }

            // Cancel and negative both map to cancelListener, so callers cannot tell them apart.
            picker.addOnCancelListener {
                cancelListener()
            }

            picker.addOnNegativeButtonClickListener {
                cancelListener()
            }
        }
    }
}
