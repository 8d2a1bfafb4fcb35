/*
 * Holds card, date, amount and merchant pattern strings, a date format, and the pattern types to
 * check.
 */
package com.lanbevan.domain.sms.pattern

import androidx.annotation.Keep

@Keep
data class Pattern(
    val checkPatterns: Set<PatternType>,
    val cardPattern: String,
    val datePattern: String,
    val dateFormat: String,
    val amountPattern: String,
    val merchantPattern: String
)
