/*
 * Maps a one-column row to T, through parser when one is given, else returning the raw column
 * value cast to T; any other column count throws SQLiteException.
 */
package com.lanbevan.database

import android.database.sqlite.SQLiteException

internal class SingleColumnParser<R : Any, T : Any?>(private val parser: ((R) -> T)?) : RowMapper<T> {
    override fun mapRow(columns: Array<Any?>): T {
        if (columns.size != 1) throw SQLiteException("Invalid row: row for SingleColumnParser must contain exactly one column")

        @Suppress("UNCHECKED_CAST")
        return (if (parser != null) parser.invoke(columns[0] as R) else columns[0]) as T
    }
}
