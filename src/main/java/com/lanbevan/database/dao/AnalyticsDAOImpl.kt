/*
 * Stores analytics events, with the event name kept in the id column alongside a parameter, value,
 * creation time and sent flag. Lookups filter by event name alone, by name plus param and value,
 * or by name for unsent rows older than a given time. Each lookup builds a {name}-placeholder
 * query with toRawArguments and maps the rows back through rowParser. getWhereStatementAndMapper
 * gives the base class the clause that singles out one row.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.AnalyticsEntity
import com.lanbevan.database.parseList

class AnalyticsDAOImpl(
    database: SqlDatabaseAccess
) : IdentifiedDAOImpl<AnalyticsEntity>(database), AnalyticsDAO {
    override val columns = arrayOf("id", C_CREATED_AT, C_PARAM, C_VALUE, C_IS_SENT)

    /**
     * One event name can hold many rows, as the list from findByName shows, so a single row is
     * picked by id, param, value and created_at together.
     */
    override fun getWhereStatementAndMapper(entity: AnalyticsEntity) = "id = {id} AND param = {param} AND value = {value} AND $C_CREATED_AT = {$C_CREATED_AT}" to mapOf(
        "id" to entity.id,
        "param" to entity.param,
        "value" to entity.value,
        C_CREATED_AT to entity.createdAt
    )

    override fun findByName(name: String) = current {
        val (stmt, mapper) = "SELECT $colNames FROM $table WHERE id = {id}".toRawArguments("id" to name)
        query(stmt, mapper).parseList(
            ::rowParser
        )
    }

    override fun findByParams(eventName: String, param: String, value: String) = current {
        val (stmt, mapper) = "SELECT $colNames FROM $table WHERE id = {id} AND param = {param} AND value = {value}".toRawArguments("id" to eventName, "param" to param, "value" to value)
        query(stmt, mapper).parseList(
            ::rowParser
        )
    }

    /**
     * Returns the event's rows created strictly before startDate with is_sent 0; with startDate
     * 1000, a row at 999 is included and one at 1000 is not.
     */
    override fun findListToLog(eventName: String, startDate: Long) = current {
            val (stmt, mapper) = "SELECT $colNames FROM $table WHERE id = {id} AND $C_CREATED_AT < {startDate} AND $C_IS_SENT = 0"
                .toRawArguments("id" to eventName, "startDate" to startDate)
        query(stmt, mapper).parseList(
            ::rowParser
        )
    }

    override fun rowMapper(entity: AnalyticsEntity) = mapOf(
        "id" to entity.id,
        C_CREATED_AT to entity.createdAt,
        C_PARAM to entity.param,
        C_VALUE to entity.value,
        C_IS_SENT to entity.isSent
    )

    /**
     * created_at must be non-null or the !! throws; where toBoolean gives null, is_sent reads as
     * false.
     */
    override fun rowParser(columns: Map<String, Any?>): AnalyticsEntity = AnalyticsEntity(
        columns["id"].toString(),
        columns[C_CREATED_AT].toTimestamp()!!,
        columns[C_PARAM].toString(),
        columns[C_VALUE].toString(),
        columns[C_IS_SENT].toBoolean() ?: false
    )

    companion object {
        const val C_CREATED_AT = "created_at"
        const val C_PARAM = "param"
        const val C_VALUE = "value"
        const val C_IS_SENT = "is_sent"
    }
}
