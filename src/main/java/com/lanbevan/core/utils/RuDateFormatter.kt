package com.lanbevan.core.utils

import app.resources3.LocaleManager
import app.resources3.Period
import java.text.SimpleDateFormat

/**
 * The period formatter the container serves (single { RuDateFormatter(get()) }); format leaves the
 * year and the month out of the dates when asked.
 */
class RuDateFormatter(private val localeManager: LocaleManager) : PeriodFormatter(localeManager) {

    fun format(period: Period, withoutYear: Boolean = false, withoutMonth: Boolean = false): String {
        val pattern = "d" + (if (withoutMonth) "" else " MMMM") + (if (withoutYear) "" else " yyyy")
        return formatPeriodWith(
            period,
            monthDateFormat = SimpleDateFormat(if (withoutYear) "LLLL" else "LLLL yyyy", localeManager.getLocale()),
            longDateFormat = SimpleDateFormat(pattern, localeManager.getLocale())
        )
    }
}
