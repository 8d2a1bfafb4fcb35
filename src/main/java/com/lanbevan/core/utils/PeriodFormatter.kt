/*
 * Turns a Period's start and end into locale-aware labels: a whole year becomes the year, a whole
 * month its month name, one day a single date, and anything else a range. formatPeriodWith holds
 * the shared branch order, and the public methods mostly differ in which DateFormat each branch
 * gets. formatPeriodRange uses its own order and adds cases. The field formats keep the locale
 * read at construction, while formatPeriodWithMonthName and formatDate build new formats on each
 * call.
 */
package com.lanbevan.core.utils

import app.resources3.LocaleManager
import app.resources3.Period
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

open class PeriodFormatter(private val localeProvider: LocaleManager) {
    /**
     * LLL and LLLL give standalone month names for labels that show a month alone, while MMM and
     * MMMM give the form used inside a full date.
     */
    private val longDateFormat = SimpleDateFormat("d MMMM yyyy", localeProvider.getLocale())
    private val shortDateFormat = SimpleDateFormat("d MMM yyyy", localeProvider.getLocale())
    private val shortMonthFormat = SimpleDateFormat("LLL", localeProvider.getLocale())
    private val dayMonthFormat = SimpleDateFormat("d.MM", localeProvider.getLocale())
    private val dayMonthNameFormat = SimpleDateFormat("d MMMM", localeProvider.getLocale())
    private val monthYearFormat = SimpleDateFormat("LLLL yyyy", localeProvider.getLocale())
    private val monthFormat = SimpleDateFormat("LLLL", localeProvider.getLocale())
    private val yearFormat = SimpleDateFormat("yyyy", localeProvider.getLocale())

    protected fun formatPeriodWith(
        period: Period,
        shortDateFormat: DateFormat = yearFormat,
        monthDateFormat: DateFormat = monthYearFormat,
        longDateFormat: DateFormat = this.longDateFormat
    ): String {
        val start = LocalDate(period.start)
        // start is read in the default time zone but end in GMT, so the calendar day that end
        // falls on does not depend on the device zone.
        val end = LocalDate(period.end, DateTimeZone.forID("GMT"))

        val datePeriod = when {
            // Whole year: it starts on 1 January and ends on the year's last day, 365 or 366 as
            // taken from start's year. For example, 1 Jan to 31 Dec 2016 gives 2016 with the
            // default yearFormat.
            start.getDayOfYear() == 1 && start.getYear() == end.getYear() && end.getDayOfYear() == start.dayOfYear().getMaximumValue() -> shortDateFormat.format(
                period.start
            )
            // Whole month: day 1 to that month's last day, in the same month and year. For
            // example, 1 to 31 August 2016 is formatted from the start alone.
            start.getDayOfMonth() == 1 && start.getYear() == end.getYear() && start.getMonthOfYear() == end.getMonthOfYear()
                    && end.getDayOfMonth() == start.dayOfMonth().getMaximumValue() -> monthDateFormat.format(
                period.start
            )
            start.getDayOfYear() == end.getDayOfYear() && start.getYear() == end.getYear() -> longDateFormat.format(period.start)
            else -> "${longDateFormat.format(period.start)} — ${longDateFormat.format(period.end)}"
        }

        // Only the first character is uppercased, so a standalone month name that the locale
        // writes in lower case still begins with a capital.
        return datePeriod.let { it[0].uppercaseChar() + it.substring(1) }
    }

    /**
     * Days use d.MM and a range is joined by a bare hyphen, for example 3.08-6.08; the whole
     * result is then uppercased in the configured locale.
     */
    fun formatPeriodUpperCase(period: Period): String {
        val datePeriod = formatPeriodWith(
            period,
            monthDateFormat = monthFormat,
            longDateFormat = dayMonthFormat
        )
        return (if (datePeriod.contains(" — ")) datePeriod.replace(" — ", "-") else datePeriod)
            .uppercase(localeProvider.getLocale())
    }

    /**
     * The shortcut looks only at start, so end has no effect there. Otherwise a whole month gives
     * just the month name and days use d.MM.yy, for example 3.08.16 — 6.08.16.
     */
    fun formatPeriodWithMonthName(
        period: Period,
        withJan: Boolean = false,
        withDep: Boolean = false
    ): String {
        val start = LocalDate(period.start)
        // All four conditions must hold for the shortcut. months has 12 entries, so start.getMonthOfYear() must
        // be 1–12.
        return if (localeProvider.isSystemDefault() && withJan && start.getDayOfMonth() == 1 && withDep)
            months[start.getMonthOfYear() - 1].value
        else formatPeriodWith(
            period,
            SimpleDateFormat("yyyy", localeProvider.getLocale()),
            SimpleDateFormat("LLLL", localeProvider.getLocale()),
            SimpleDateFormat("d.MM.yy", localeProvider.getLocale())
        )
    }

    fun formatDate(date: Date): String {
        val dateFormat = SimpleDateFormat("d.MM.yyyy", localeProvider.getLocale())
        return dateFormat.format(date.time).capitalize()
    }

    fun formatPeriodRange(period: Period): String {
        val start = LocalDate(period.start)
        val end = LocalDate(period.end, DateTimeZone.forID("GMT"))
        // equalYears compares day of year, equalMonths the year and equalDays the month, so all
        // three together mean the same calendar date.
        val equalYears = start.getDayOfYear() == end.getDayOfYear()
        val equalMonths = start.getYear() == end.getYear()
        val equalDays = start.getMonthOfYear() == end.getMonthOfYear()
        // today uses the default time zone, and only its getDayOfYear() is compared.
        val today = LocalDate()

        val sb = StringBuilder()
        // The order differs from formatPeriodWith: the day-of-month branch is tested before the
        // day-of-year branch.
        when {
            start.getDayOfMonth() == 1 && start.getYear() == end.getYear() && start.getMonthOfYear() == end.getMonthOfYear() &&
                    end.getDayOfMonth() == start.dayOfMonth().getMaximumValue() ->
                sb.append(monthFormat.format(period.start).capitalize())
            /* one month */

            start.getDayOfYear() == 1 && start.getYear() == end.getYear() &&
                    end.getDayOfYear() == start.dayOfYear().getMaximumValue() ->
                sb.append(yearFormat.format(period.start))
            /* 1.01 - 31.12 */

            equalDays && equalMonths && equalYears ->
                sb.append(shortDateFormat.format(period.end).capitalize())
            /* 1 August 2016 */

            equalDays && equalMonths && start.getDayOfMonth() == 1 && end.getDayOfYear() == today.getDayOfYear() ->
                sb.append(monthFormat.format(period.start).capitalize()) /* January */

            // start.getDayOfMonth() is appended as a plain number without locale formatting.
            equalDays && equalMonths -> sb.append(start.getDayOfMonth()).append(" — ")
                .append(shortDateFormat.format(period.end)) /* 3 — 6 August 2016 */

            // This branch is reached only after the same-month branches, so here the months differ
            // within one year; ranges that cross years fall to else.
            equalMonths -> sb.append(start.getDayOfMonth()).append(" ")
                .append(shortMonthFormat.format(period.start)).append(" — ")
                .append(shortDateFormat.format(period.end)) /* 3 July — 6 August 2016 */

            else -> sb.append(shortDateFormat.format(period.start)).append(" — ")
                .append(shortDateFormat.format(period.end)) /* 5 July 2016 — 20 March 2017 */
        }
        return sb.toString()
    }

    fun formatPeriod(period: Period): String {
        return formatPeriodWith(period)
    }

    fun formatDayAndMonth(date: Date): String {
        return dayMonthNameFormat.format(date.time).capitalize()
    }

    companion object

    /**
     * The entries are in calendar order, so index month minus one matches: month 3 reads
     * months[2], MARCH.
     */
    private val months: List<MonthsRu> = listOf(
        MonthsRu.JANUARY,
        MonthsRu.FEBRUARY,
        MonthsRu.MARCH,
        MonthsRu.APRIL,
        MonthsRu.MAY,
        MonthsRu.JUNE,
        MonthsRu.JULY,
        MonthsRu.AUGUST,
        MonthsRu.SEPTEMBER,
        MonthsRu.OCTOBER,
        MonthsRu.NOVEMBER,
        MonthsRu.DECEMBER,
    )
}
