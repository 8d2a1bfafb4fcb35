package com.lanbevan.database.dao

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDateTime

interface SpecifyAllFormat {
    fun formatSqlSpecifyAll(where: String, limit: Int = -1): String {
        // sqlSpecifyAll takes two %s slots, the where clause and then the limit clause. A limit of
        // -1 leaves the second slot empty; 10 gives "LIMIT 10".
        return String.format(Locale.US, sqlSpecifyAll, where, if (limit != -1) String.format(Locale.US, limitClause, limit) else "")
    }

    val sqlSpecifyAll: String
    private val limitClause: String
        get() = "LIMIT %d"

    val opNotDeletedCondition: String
        get() = " op.is_deleted != 1 "
    val opNotDeletedFilter: String
        get() = " op.is_deleted != 1 "
    val andOperator: String
        get() = " AND "
    val orOperator: String
        get() = " OR "

    fun toSqlInList(value: List<String>): String {
        // Example: [a, b'c] becomes ('a', 'b''c').
        return value.joinToString("', '", "('", "')") { it.replace("'", "''") }
    }

    fun String?.splitSemicolonList(): List<String> {
        // A null string yields an empty list.
        return this?.split(';')?.toList() ?: emptyList()
    }

    // Round-trips through the short date format to drop the time of day.
    fun daysAgoDate(daysAgo: Int): Date {
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return dateFormat.parse(dateFormat.format(LocalDateTime().x(daysAgo).y()))!!
    }
}
