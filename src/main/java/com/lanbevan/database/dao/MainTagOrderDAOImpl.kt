/*
 * Maps main tag order entities to and from rows keyed by main tag id, letting DefaultDAOImpl
 * locate one entity's row through getWhereStatementAndMapper. The three companion column names are
 * shared by columns, rowMapper and rowParser.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.mapRows

class MainTagOrderDAOImpl(database: SqlDatabaseAccess)
    : MainTagOrderDAO, DefaultDAOImpl<MainTagOrderEntity>(database)
{

    override fun list(): List<MainTagOrderEntity> = current {
        query("SELECT ${colNames} FROM ${table}")
            .mapRows(this@MainTagOrderDAOImpl::rowParser)
    }

    override fun getWhereStatementAndMapper(entity: MainTagOrderEntity) =
        "${C_MAIN_TAG_ID} = {${C_MAIN_TAG_ID}}" to mapOf(C_MAIN_TAG_ID to entity.mainTagId)

    override val columns = arrayOf(
        C_MAIN_TAG_ID,
        C_RATE,
        C_IS_DELETED
    )
    override fun rowMapper(entity: MainTagOrderEntity) =
        mapOf(
            C_MAIN_TAG_ID to entity.mainTagId,
            C_RATE to entity.rate,
            C_IS_DELETED to entity.isDeleted
        )
    /**
     * A null rate reads as 0f and a null is_deleted as false. main_tag_id goes through toString,
     * which turns a null into the text "null".
     */
    override fun rowParser(columns: Map<String, Any?>) = MainTagOrderEntity(
        mainTagId = columns[C_MAIN_TAG_ID].toString(),
        rate = columns[C_RATE].toFloat() ?: 0f,
        isDeleted = columns[C_IS_DELETED].toBoolean() ?: false
    )

    companion object {
        const val C_MAIN_TAG_ID = "main_tag_id"
        const val C_RATE = "rate"
        const val C_IS_DELETED = "is_deleted"
    }
}
