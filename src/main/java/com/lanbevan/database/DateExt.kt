/*
 * Calendar-based day arithmetic on Date in the default time zone; addDays rolls over month and
 * year ends, so Jan 31 plus 1 gives Feb 1, and a negative n moves back.
 */
package com.lanbevan.database

import java.util.Calendar
import java.util.Date

internal fun Date.addDays(n: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DATE, n)
    return cal.time
}

internal fun Date.startOfDay(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}
