package com.lanbevan.domain.utils

import org.joda.time.LocalDate

fun LocalDate.addBoundedDays(days: Int): LocalDate {
    // Only an upper cap: negative days pass through unchanged.
    return M(days.coerceAtMost(j().h()))
}
