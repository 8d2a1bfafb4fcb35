/*
 * Default helpers for DAOs that build SQL text: filling an implementer's query template with a
 * WHERE fragment and optional LIMIT, quoting string lists for IN clauses, splitting
 * semicolon-separated tags and computing day-offset dates with the time of day removed.
 */
package com.lanbevan.database.dao

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDateTime

interface SpecifyAllFormat {
    /**
     * The template `sqlSpecifyAll` must hold two %s slots, first for `where` and then for the
     * limit, e.g. limit 10 fills "LIMIT 10", while the default -1 fills nothing.
     */
    fun formatSqlSpecifyAll(where: String, limit: Int = -1): String {
        return String.format(Locale.US, sqlSpecifyAll, where, if (limit != -1) String.format(Locale.US, limitClause, limit) else "")
    }

    val sqlSpecifyAll: String
    private val limitClause: String
        get() = "LIMIT %d"

    val sqlRemindOperationNotDeleted: String
        get() = " op.is_deleted != 1 "
    val sqlRepeatOperationNotDeleted: String
        get() = " op.is_deleted != 1 "
    val sqlAnd: String
        get() = " AND "
    val sqlOr: String
        get() = " OR "

    /**
     * Doubles single quotes inside each value, so ["a", "b'c"] becomes ('a', 'b''c').
     */
    fun listToString(value: List<String>): String {
        return value.joinToString("', '", "('", "')") { it.replace("'", "''") }
    }

    fun tagStringToList(value: String?): List<String> {
        return value?.split(';')?.toList() ?: emptyList()
    }

    // Round-trips through the short date format to drop the time of day.
    fun getDatePlusDaysWithoutTime(days: Int): Date {
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return dateFormat.parse(dateFormat.format(LocalDateTime().plusDays(days).toDate()))!!
    }
}
