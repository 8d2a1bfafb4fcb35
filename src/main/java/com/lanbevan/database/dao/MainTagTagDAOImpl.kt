/*
 * Converts rows that link a main tag to a tag, with a rate and a deleted flag, to and from
 * MainTagTagEntity for the generic DAO base class. The columns list, rowMapper and rowParser share
 * the same four column keys, so a column added to one must be added to the others. A row is
 * identified by its two ids together. list reads the links of one main tag that are not marked
 * deleted.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.parseList
import com.lanbevan.database.entity.MainTagTagEntity

class MainTagTagDAOImpl(database: SqlDatabaseAccess):
        DefaultDAOImpl<MainTagTagEntity>(database),
        MainTagTagDAO {

    companion object {
        const val C_MAIN_TAG_ID = "main_tag_id"
        const val C_TAG_ID = "tag_id"
        const val C_RATE = "rate"
        const val C_IS_DELETED = "is_deleted"
    }

    override val columns: Array<String> = arrayOf(
            C_MAIN_TAG_ID,
            C_TAG_ID,
            C_RATE,
            C_IS_DELETED
    )

    /**
     * Both ids together pick out the row; rate and is_deleted are left out of the match.
     */
    override fun getWhereStatementAndMapper(entity: MainTagTagEntity) =
        "$C_MAIN_TAG_ID = {$C_MAIN_TAG_ID}" +
        " AND $C_TAG_ID = {$C_TAG_ID}" to
        mapOf(
            C_MAIN_TAG_ID to entity.mainTagId,
            C_TAG_ID to entity.tagId
        )

    override fun rowMapper(entity: MainTagTagEntity): Map<String, Any?> {
        return mapOf(
                C_MAIN_TAG_ID to entity.mainTagId,
                C_TAG_ID to entity.tagId,
                C_RATE to entity.rate,
                C_IS_DELETED to entity.isDeleted
        )
    }

    override fun rowParser(columns: Map<String, Any?>): MainTagTagEntity {
        return MainTagTagEntity(
                columns[C_MAIN_TAG_ID].toString(),
                columns[C_TAG_ID].toString(),
                columns[C_RATE].toFloat() ?: 0f,
                columns[C_IS_DELETED].toBoolean() ?: false
        )
    }

    /**
     * Rows whose is_deleted equals 1 are skipped. The braced name in the SQL matches the key of
     * the pair passed with it.
     */
    override fun list(mainTagId: String): List<MainTagTagEntity> {
        return current {
            val (sql, args) = toRawArguments(
                    "SELECT $colNames FROM $table" +
                    " WHERE main_tag_id = {$C_MAIN_TAG_ID}" +
                    " AND $C_IS_DELETED != 1",
                    C_MAIN_TAG_ID to mainTagId
            )
            parseList(
                query(sql, args),
                ::rowParser
            )
        }
    }

}
