/*
 * Stores links between operations and tags, with a deleted flag, and converts OperationTagEntity
 * to and from rows for the generic DAO base class. Each query runs inside current and builds its
 * SQL with braced names. The pairs passed after the SQL supply the values for those names. The
 * result is parsed with rowParser, or with parseInt for the count. Only rows whose is_deleted is 0
 * are counted or listed. A link is identified by its operation id and tag id together.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.parseInt
import com.lanbevan.database.parseList
import com.lanbevan.database.entity.OperationTagEntity

class OperationTagDAOImpl(database: SqlDatabaseAccess):
        DefaultDAOImpl<OperationTagEntity>(database),
        OperationTagDAO {

    companion object {
        const val C_TAG_ID = "tag_id"
        const val C_OPERATION_ID = "operation_id"
        const val C_IS_DELETED = "is_deleted"
    }

    override val columns: Array<String> = arrayOf(
            C_TAG_ID,
            C_OPERATION_ID,
            C_IS_DELETED
    )

    /**
     * The match uses the operation id and tag id only, so is_deleted does not affect which row is
     * chosen.
     */
    override fun getWhereStatementAndMapper(entity: OperationTagEntity) = "$C_OPERATION_ID = {$C_OPERATION_ID}" +
            " AND $C_TAG_ID = {$C_TAG_ID}" to  mapOf(
            C_OPERATION_ID to entity.operationId,
            C_TAG_ID to entity.tagId
    )

    override fun rowMapper(entity: OperationTagEntity): Map<String, Any?> {
        return mapOf(
                C_TAG_ID to entity.tagId,
                C_OPERATION_ID to entity.operationId,
                C_IS_DELETED to entity.isDeleted
        )
    }

    override fun rowParser(columns: Map<String, Any?>): OperationTagEntity {
        return OperationTagEntity(
                columns[C_TAG_ID].toString(),
                columns[C_OPERATION_ID].toString(),
                columns[C_IS_DELETED].toBoolean() ?: false
        )
    }

    /**
     * parseInt reads the single value that COUNT() returns, and toInt converts the result after
     * current finishes.
     */
    override fun countByOperationId(operationId: String, ) = current {
        val (sql, args) = toRawArguments("SELECT COUNT() FROM $table" +
                " WHERE $C_OPERATION_ID = {$C_OPERATION_ID}" +
                " AND $C_IS_DELETED == {$C_IS_DELETED}", C_OPERATION_ID to operationId, C_IS_DELETED to 0)
        parseInt(query(sql, args))
    }.toInt()

    /**
     * The tags of one operation come back ordered by tag id.
     */
    override fun listByOperationId(operationId: String): List<OperationTagEntity> = current {
        val (sql, args) = toRawArguments("SELECT * FROM $table" +
                " WHERE $C_OPERATION_ID = {$C_OPERATION_ID}" +
                " AND $C_IS_DELETED == {$C_IS_DELETED}" +
                " ORDER BY $C_TAG_ID", C_OPERATION_ID to operationId, C_IS_DELETED to 0)
        parseList(query(sql, args), ::rowParser)}

    override fun listByTagId(tagId: String): List<OperationTagEntity> = current {
        val (sql, args) = toRawArguments("SELECT * FROM $table" +
                " WHERE $C_TAG_ID = {$C_TAG_ID}" +
                " AND $C_IS_DELETED == {$C_IS_DELETED}", C_TAG_ID to tagId, C_IS_DELETED to 0)
        parseList(query(sql, args), ::rowParser)}

    /**
     * Joins TAG to keep only tags of the given profile whose name contains namePart anywhere,
     * because of the % on both sides. A % or _ inside namePart also acts as a LIKE wildcard. The
     * deletion filter reads the link's is_deleted column.
     */
    override fun listByTagNamePart(profileId: String, namePart: String): List<OperationTagEntity> = current {
        val (sql, args) = toRawArguments("SELECT * FROM $table as OpTag" +
                " INNER JOIN TAG AS t on OpTag.tag_id = t.id" +
                " WHERE OpTag.$C_IS_DELETED == 0" +
                " AND t.profile_id = {profile_id}" +
                " AND t.name LIKE {name}",
                "profile_id" to profileId, "name" to "%$namePart%")
        parseList(query(sql, args), ::rowParser)}

}
