/*
 * Counts whole periods between two Joda LocalDates for a DurationType, dividing weeks or months
 * for the longer periods. DurationCounter forwards to it.
 */
package com.lanbevan.domain.utils

import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.DurationType.*
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

fun countDuration(fromDate: LocalDate, toDate: LocalDate, durationType: DurationType): Int {
  return when (durationType) {
    DAY -> Days.daysBetween(fromDate, toDate).days
    WEEK -> Weeks.weeksBetween(fromDate, toDate).weeks
    // Integer division drops the remainder: 5 weeks gives 2 for TWOWEEKS and 1 for FOURWEEKS.
    // Results are negative when toDate is before fromDate.
    TWOWEEKS -> Weeks.weeksBetween(fromDate, toDate).weeks / 2
    FOURWEEKS -> Weeks.weeksBetween(fromDate, toDate).weeks / 4
    MONTH -> Months.monthsBetween(fromDate, toDate).months
    QUARTER -> Months.monthsBetween(fromDate, toDate).months / 3
    YEAR -> Years.yearsBetween(fromDate, toDate).years
  }
}

/**
 * countDuration called as DurationCounter.countDuration(...).
 */
object DurationCounter {
  fun countDuration(fromDate: LocalDate, toDate: LocalDate, durationType: DurationType) =
    com.lanbevan.domain.utils.countDuration(fromDate, toDate, durationType)
}
