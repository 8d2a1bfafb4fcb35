/*
 * Stores action log entries in one SQL table through the base DAO helpers. Each operation runs
 * inside current, writes SQL with {name} placeholders and turns it into a statement plus argument
 * mapper with toRawArguments before running it. rowMapper feeds create and rowParser feeds list,
 * so the two mappings must stay in step. update and createOrUpdate throw, so rows are only added,
 * counted, listed and deleted by id.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.ActionLogEntity
import com.lanbevan.database.entity.EntityName
import com.lanbevan.database.entity.SyncAction
import com.lanbevan.database.parseInt
import com.lanbevan.database.parseList

class ActionLogDAOImpl(
    database: SqlDatabaseAccess
) : DAOImpl<ActionLogEntity>(database), ActionLogDAO {
    /**
     * This order sets the SELECT list used by list, and create drops "id" from it when inserting.
     */
    private val columns = arrayOf("id", C_CREATED_AT, C_ACTION, C_ENTITY, C_DATA)
    private val colNames = columns.joinToString()

    override fun create(entity: ActionLogEntity) = current {
        // For these columns the insert becomes "(created_at, action, entity, data) VALUES
        // ({created_at}, {action}, {entity}, {data})", with values taken from rowMapper(entity).
        val names = columns.filter { it != "id" }.joinToString()
        val values = columns.filter { it != "id" }.joinToString { "{$it}" }

        val sql = "INSERT INTO $table ($names) VALUES ($values)"
        val (stmt, mapper) = sql.toRawArguments(rowMapper(entity))
        execute(stmt, mapper)
        insert(entity)
    }

    override fun update(entity: ActionLogEntity): ActionLogEntity = throw Exception("not implemented")

    override fun createOrUpdate(entity: ActionLogEntity, ignoredCols: Collection<String>): Nothing = throw Exception("not implemented")
    override fun delete(entity: ActionLogEntity) = current {
        val (stmt, mapper) = "id = {id}".toRawArguments(mapOf("id" to entity.id))
        deleteWhere(table, stmt, mapper)
        delete(entity)
    }

    override fun count() = current {
        // Only rows with a non-zero id are counted.
        query("SELECT COUNT() as count FROM $table WHERE id <> 0", arrayOf()).parseInt()
    }

    override fun list() = current {
        query("SELECT $colNames FROM $table ORDER BY id", arrayOf()).parseList(
            ::rowParser
        )
    }

    /**
     * The action and entity enums are stored by their value strings, which rowParser turns back
     * with fromValue.
     */
    override fun rowMapper(entity: ActionLogEntity): Map<String, Any?> = mapOf(
        "id" to entity.id,
        C_CREATED_AT to entity.createdAt,
        C_ACTION to entity.action.value,
        C_ENTITY to entity.entity.value,
        C_DATA to entity.data
    )

    /**
     * created_at must be non-null or the !! throws.
     */
    override fun rowParser(columns: Map<String, Any?>): ActionLogEntity = ActionLogEntity(
        columns["id"].toInt(),
        columns[C_CREATED_AT].toTimestamp()!!,
        SyncAction.fromValue(columns[C_ACTION].toString()),
        EntityName.fromValue(columns[C_ENTITY].toString()),
        columns[C_DATA].toString()
    )

    companion object {
        const val C_CREATED_AT = "created_at"
        const val C_ACTION = "action"
        const val C_ENTITY = "entity"
        const val C_DATA = "data"
    }
}
