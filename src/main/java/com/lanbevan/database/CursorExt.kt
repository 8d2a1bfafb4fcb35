package com.lanbevan.database

import android.database.Cursor
import java.util.Date

/**
 * Reading query results: each row becomes a map of column name to value (Long, Double, String,
 * ByteArray or null), which the DAOs' row parsers turn into entities. Each reader closes the cursor.
 */
fun Cursor.rowValues(): Map<String, Any?> = columnNames.indices.associate { i ->
    getColumnName(i) to when (getType(i)) {
        Cursor.FIELD_TYPE_NULL -> null
        Cursor.FIELD_TYPE_INTEGER -> getLong(i)
        Cursor.FIELD_TYPE_FLOAT -> getDouble(i)
        Cursor.FIELD_TYPE_BLOB -> getBlob(i)
        else -> getString(i)
    }
}

fun <T> Cursor.parseList(parser: (Map<String, Any?>) -> T): List<T> = use {
    val rows = mutableListOf<T>()
    while (moveToNext()) rows.add(parser(rowValues()))
    rows
}

fun <T> Cursor.parseSingleOrNull(parser: (Map<String, Any?>) -> T): T? = parseList(parser).let {
    if (it.size > 1) throw IllegalStateException("Invalid row: more than one row found") else it.firstOrNull()
}

fun <T> Cursor.parseSingle(mapper: RowMapper<T>): T = use {
    if (!moveToFirst()) throw IllegalStateException("Invalid row: no row found")
    mapper.mapRow(rowValues().values.toTypedArray())
}

fun Cursor.parseInt(): Int = use { if (moveToFirst()) getInt(0) else 0 }

fun Cursor.firstDouble(): Double = use { if (moveToFirst()) getDouble(0) else 0.0 }

fun Cursor.firstDate(): Date? = use { if (moveToFirst() && !isNull(0)) Date(getLong(0)) else null }

fun <T> Cursor.parseAll(parser: (Map<String, Any?>) -> T) = parseList(parser)

fun <T> Cursor.mapRows(parser: (Map<String, Any?>) -> T) = parseList(parser)

fun <T> Cursor.parseRows(parser: (Map<String, Any?>) -> T) = parseList(parser)

fun <T> Cursor.mapCursor(parser: (Map<String, Any?>) -> T) = parseList(parser)

fun <T> Cursor.parseRow(parser: (Map<String, Any?>) -> T) = parseSingleOrNull(parser)

fun <T> Cursor.parseOne(parser: (Map<String, Any?>) -> T) = parseSingleOrNull(parser)

fun Cursor.countRows() = parseInt()

@JvmName("parseListOf")
fun <T> parseList(cursor: Cursor, parser: (Map<String, Any?>) -> T) = cursor.parseList(parser)

@JvmName("mapRowsOf")
fun <T> mapRows(cursor: Cursor, parser: (Map<String, Any?>) -> T) = cursor.parseList(parser)

@JvmName("parseRowsOf")
fun <T> parseRows(cursor: Cursor, parser: (Map<String, Any?>) -> T) = cursor.parseList(parser)

@JvmName("parseIntOf")
fun parseInt(cursor: Cursor) = cursor.parseInt()
