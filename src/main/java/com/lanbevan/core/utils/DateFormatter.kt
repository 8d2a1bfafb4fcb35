/*
 * Formats dates for display. Near dates become localized words from string resources, and other
 * dates use patterns that add more detail the further away they are. Sync dates use the locale's
 * short date style with a four-digit year.
 */
package com.lanbevan.core.utils

import android.content.Context
import app.resources3.StringResources
import com.lanbevan.domain.utils.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter(
    private val context: Context
) {

    /**
     * The locale is read once at construction, so a later change of the default locale does not
     * reach an existing instance.
     */
    private val locale = Locale.getDefault()

    /**
     * "HH" counts hours 0 to 23, so a time just after midnight prints as 00:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", locale)
    private val dayMonthFormat = SimpleDateFormat("d MMMM", locale)
    private val weekdayFormat = SimpleDateFormat("EEEE", locale)
    private val dayMonthWeekdayFormat = SimpleDateFormat("d MMMM, E", locale)
    private val fullDateFormat = SimpleDateFormat("d MMMM yyyy", locale)
    /**
     * Widens every run of y in the locale's short pattern to four, so a pattern like M/d/yy
     * becomes M/d/yyyy; a DateFormat that is not a SimpleDateFormat keeps its own pattern.
     */
    private val syncDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale).also {
        if(it is SimpleDateFormat) {
            val pattern = it.toPattern()
            it.applyPattern(pattern.replace("y+".toRegex(), "yyyy"))
        }
    }

    /**
     * Branches are tried in order and the first match wins, so a date this week that is also today
     * or tomorrow gets its word rather than a weekday name.
     */
    fun formatRelativeDate(source: Date): String {
        return when {
            DateUtils.isToday(source) -> context.getString(StringResources.specify_date_today)
            DateUtils.isTomorrow(source) -> context.getString(StringResources.common_yesterday)
            DateUtils.isThisWeek(source) -> weekdayFormat.format(source).capitalize()
            DateUtils.isThisYear(source) -> dayMonthWeekdayFormat.format(source)
            else -> fullDateFormat.format(source)
        }
    }

    fun formatNearDate(source: Date): String {
        return when {
            DateUtils.isToday(source) -> context.getString(StringResources.specify_date_today)
            DateUtils.isYesterday(source) -> context.getString(StringResources.common_tomorrow)
            DateUtils.isTomorrow(source) -> context.getString(StringResources.common_yesterday)
            DateUtils.isThisYear(source) -> dayMonthWeekdayFormat.format(source)
            else -> fullDateFormat.format(source)
        }
    }

    fun formatRelativeWithTime(source: Date): String {
        return "${formatRelativeDate(source)} ${timeFormat.format(source)}"
    }

    fun formatSyncDate(date: Date): String {
        return syncDateFormat.format(date)
    }

    /**
     * The timestamp is read as milliseconds since the epoch, as the Date(long) constructor
     * expects.
     */
    fun formatSyncTimestamp(timestamp: Long): String {
        return formatSyncDate(Date(timestamp))
    }
}
