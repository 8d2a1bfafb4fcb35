/*
 * Builds a RowMapper that requires exactly one column and hands it to parser; the cast to T1 is
 * unchecked, so a wrong column type is not caught here.
 */
package com.lanbevan.database

import android.database.sqlite.SQLiteException

fun <T1 : Any?, R : Any?> singleColumnParser(parser: (T1) -> R): RowMapper<R> = object : RowMapper<R> {
    @Suppress("UNCHECKED_CAST")
    override fun mapRow(columns: Array<Any?>): R {
        if (columns.size != 1) throw SQLiteException("Invalid row: 1 column required")
        return parser(columns[0] as T1)
    }
}
