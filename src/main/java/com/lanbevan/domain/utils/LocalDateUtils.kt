package com.lanbevan.domain.utils

import org.joda.time.LocalDate

fun LocalDate.addBoundedDays(days: Int): LocalDate {
    // Moves to that day of this month, capped at the month's last day: 31 in February gives the 28th or 29th.
    return withDayOfMonth(days.coerceAtMost(dayOfMonth().maximumValue))
}
