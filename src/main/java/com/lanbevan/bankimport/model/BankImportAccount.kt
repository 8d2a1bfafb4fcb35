/*
 * Holds one account in import form and builds it from a raw Account. The secondary constructor
 * normalizes the id, title and savings flag. It also turns the start date string into a Date, or
 * leaves it null, so startDate only ever holds a Date or null.
 */
package com.lanbevan.bankimport.model

import com.lanbevan.bankimport.util.DateFormatPattern
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class BankImportAccount(
    val id: String = "",
    val title: String = "",
    val balance: Double? = null,
    val available: Double? = null,
    val instrument: String? = null,
    val type: String = "",
    val savings: Int? = null,
    val creditLimit: Double? = null,
    val capitalization: Boolean? = null,
    val percent: Double? = null,
    val startDate: Any? = null,
    val endDateOffset: Int? = null,
    val endDateOffsetInterval: String? = null,
    val payoffStep: Int? = null,
    val payoffInterval: String? = null
) {
    /**
     * With multipleBank true, an account of type "card" and id "42" gets id "card:42", keeping ids
     * from different banks apart; a null savings flag becomes 0.
     */
    constructor(account: Account, format: DateFormatPattern, multipleBank: Boolean = false): this(
        id = if (multipleBank) "${account.type}:${account.id}" else account.id,
        title = account.title ?: "",
        balance = account.balance,
        available = account.available,
        instrument = account.instrument,
        type = account.type,
        savings = if (account.savings == true) 1 else 0,
        creditLimit = account.creditLimit,
        capitalization = account.capitalization,
        percent = account.percent,
        // Try each known pattern in UTC, then fall back to epoch milliseconds
        startDate = account.startDate?.let { value ->
            for (pattern in format.patterns) {
                try {
                    val sdf = SimpleDateFormat(pattern, Locale.US)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    // return@let makes the first pattern that parses win, so the remaining
                    // patterns are skipped.
                    return@let sdf.parse(value)
                } catch (ignore: ParseException) {}
            }
            // A value that fits no pattern and is not a number leaves startDate null.
            value.toLongOrNull()?.let { Date(it) }
        },
        endDateOffset = account.endDateOffset?.toInt(),
        endDateOffsetInterval = account.endDateOffsetInterval,
        payoffStep = account.payoffStep,
        payoffInterval = account.payoffInterval
    )
}
