/*
 * Opens the pickers that history search uses, in whatever activity ActivityTracker reports as
 * current. The date-range picker only allows dates up to now. It converts between local Dates and
 * the UTC millis the Material picker works in, and reports a range from the start of the first
 * chosen day to the last millisecond of the last one. Chip and amount selectors are bottom sheets
 * posted to the main handler.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.history_search.selector.ChipsSelectorBottomSheet
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.chip.ChipType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import app.resources2.StyleIds

class HistorySearchPickers(private val activityHolder: ActivityTracker) {

    // The picker works with UTC millis, so local dates are mapped to the same calendar date in UTC
    fun showDateRangePicker(from: Date?, to: Date?, onRangeSelected: (from: Date, to: Date) -> Unit) {
        // With no current activity the picker is not shown.
        val activity = activityHolder.currentActivity as FragmentActivity? ?: return
        val selection = MaterialDatePicker.Builder.dateRangePicker()
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .setEnd(System.currentTimeMillis())
            .build()
        selection.setCalendarConstraints(constraints)
        if (from != null && to != null) {
            // E.g. at UTC+3, local midnight is 21:00 UTC the day before; it is preselected as that
            // day's UTC midnight, in summer time as well.
            val newSelections = (LocalDateTime(from.time).toDateTime(DateTimeZone.UTC).millis to
                LocalDateTime(to.time).toDateTime(DateTimeZone.UTC).millis)
            // Preselects the range only when both ends are given.
            selection.setSelection(androidx.core.util.Pair(newSelections.first, newSelections.second))
        }
        selection.setTheme(StyleIds.ThemeMaterialCalendar)
        val picker = selection.build()
        picker.addOnPositiveButtonClickListener {
            // The picker reports UTC midnight of the chosen day. Reading it as a UTC LocalDateTime
            // and converting with toDate gives local midnight of that same calendar day.
            val firstDate = LocalDateTime(it.first!!, DateTimeZone.UTC).toDate()
            // Last millisecond of the last selected day
            val lastDate = LocalDateTime(it.second!!, DateTimeZone.UTC)
                .plusDays(1)
                .minusMillis(1)
                .toDate()
            onRangeSelected(firstDate, lastDate)
        }
        // Shown under a fixed tag in the activity's support fragment manager.
        picker.show(activity.supportFragmentManager, "date_range_picker")
    }

    /**
     * The activity is looked up when the posted task runs, not when it is posted. The sheet is
     * dropped if that activity is missing or is not a FragmentActivity.
     */
    private fun showSheet(sheet: ChipsSelectorBottomSheet) {
        mainHandler.post {
            val f = activityHolder.currentActivity as? FragmentActivity ?: return@post
            sheet.show(f.supportFragmentManager, ChipsSelectorBottomSheet.TAG)
        }
    }

    fun showChipsSelector(type: ChipType, selectedIds: List<String>) {
        showSheet(ChipsSelectorBottomSheet.newInstance(type, selectedIds))
    }

    /**
     * Either bound may be null, in which case the sheet is opened without it.
     */
    fun showRangeSelector(min: Int?, max: Int?) {
        showSheet(ChipsSelectorBottomSheet.newAmountInstance(min, max))
    }

    companion object
}
