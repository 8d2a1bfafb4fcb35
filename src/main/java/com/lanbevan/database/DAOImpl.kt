package com.lanbevan.database

import android.database.Cursor
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import mapping.Table
import model.DaoEntity

/**
 * Base of the DAOs: the entity's table (its @Table), SQL with named {placeholders}, and the
 * conversions between column values and entity fields. Dates are stored as epoch millis, booleans
 * as 1 or 0 and enums as their value.
 */
abstract class DAOImpl<E : DaoEntity>(private val database: SqlDatabaseAccess) {
    protected open val table: String by lazy {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        (type.actualTypeArguments[0] as Class<*>).getAnnotation(Table::class.java)!!.table
    }

    protected abstract fun rowMapper(entity: E): Map<String, Any?>

    protected abstract fun rowParser(columns: Map<String, Any?>): E

    protected fun <T> current(block: SqlDatabaseAccess.() -> T): T = database.block()

    protected fun SqlDatabaseAccess.query(sql: String): Cursor = query(sql, arrayOf())

    protected fun countBy(where: String, vararg args: Pair<String, Any?>): Int = current {
        val (sql, rawArgs) = toRawArguments("SELECT COUNT(*) FROM $table WHERE $where", *args)
        query(sql, rawArgs).parseInt()
    }

    /**
     * Turns each {name} into a ? bound to that argument, in order; a null argument is written as
     * NULL.
     */
    protected fun toRawArguments(sql: String, args: Map<String, Any?>): Pair<String, Array<String>> {
        val values = mutableListOf<String>()
        val raw = Regex("\\{([^{}]+)\\}").replace(sql) {
            val value = args.getValue(it.groupValues[1])
            if (value == null) "NULL" else "?".also { values.add(toRawValue(value)) }
        }
        return raw to values.toTypedArray()
    }

    protected fun toRawArguments(sql: String, vararg args: Pair<String, Any?>) = toRawArguments(sql, args.toMap())

    @JvmName("toRawArgumentsMap")
    protected fun String.toRawArguments(args: Map<String, Any?>) = toRawArguments(this, args)

    @JvmName("toRawArgumentsPairs")
    protected fun String.toRawArguments(vararg args: Pair<String, Any?>) = toRawArguments(this, args.toMap())

    private fun toRawValue(value: Any): String = when (value) {
        is Date -> value.time.toString()
        is Boolean -> if (value) "1" else "0"
        is BigDecimal -> value.toPlainString()
        is Enum<*> -> value.javaClass.getMethod("getValue").invoke(value).toString()
        else -> value.toString()
    }

    protected fun toTimestamp(value: Any?): Timestamp? = when (value) {
        null -> null
        is Number -> Timestamp(value.toLong())
        else -> Timestamp(value.toString().toLong())
    }

    protected fun toBigDecimal(value: Any?): BigDecimal? = value?.let { BigDecimal(it.toString()) }

    protected fun toInt(value: Any?): Int? = when (value) {
        null -> null
        is Number -> value.toInt()
        else -> Integer.parseInt(value.toString())
    }

    protected fun toFloat(value: Any?): Float? = when (value) {
        null -> null
        is Number -> value.toFloat()
        else -> java.lang.Float.parseFloat(value.toString())
    }

    protected fun toBoolean(value: Any?): Boolean? = when (value) {
        null -> null
        is Number -> value.toInt() != 0
        else -> value.toString().let { it == "1" || it.equals("true", true) }
    }

    @JvmName("toTimestampOf")
    protected fun Any?.toTimestamp() = toTimestamp(this)

    @JvmName("toBigDecimalOf")
    protected fun Any?.toBigDecimal() = toBigDecimal(this)

    @JvmName("toIntOf")
    protected fun Any?.toInt() = toInt(this)

    @JvmName("toFloatOf")
    protected fun Any?.toFloat() = toFloat(this)

    @JvmName("toBooleanOf")
    protected fun Any?.toBoolean() = toBoolean(this)
}
