/*
 * Maps rows of the PROFILE_USER link table to ProfileUserEntity and back; ProfileDAOImpl also
 * writes and reads this table with its own SQL. A link is identified by the user_id and profile_id
 * pair from getWhereStatementAndMapper, not by a single id.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.ProfileRole
import com.lanbevan.database.entity.ProfileUserEntity

internal class ProfileUserDAOImpl(database: SqlDatabaseAccess): DefaultDAOImpl<ProfileUserEntity>(database), ProfileUserDAO {

    companion object {
        const val C_USER_ID = "user_id"
        const val C_PROFILE_ID = "profile_id"
        const val C_USER_ROLE = "user_role"
        const val C_IS_DELETED = "is_deleted"
    }

    override val columns: Array<String> = arrayOf(
            C_USER_ID,
            C_PROFILE_ID,
            C_USER_ROLE,
            C_IS_DELETED,
    )

    /**
     * The role is stored as its numeric value, matching what ProfileDAOImpl.assignUser inserts.
     */
    override fun rowMapper(entity: ProfileUserEntity): Map<String, Any?> {
        return mapOf(
            C_USER_ID to entity.userId,
            C_PROFILE_ID to entity.profileId,
            C_USER_ROLE to entity.userRole.value,
            C_IS_DELETED to entity.isDeleted,
        )
    }

    /**
     * A null user_role is passed as 0 to ProfileRole.fromValue, and a null is_deleted reads as
     * false. Both ids are read with toString, so a null id becomes the text "null".
     */
    override fun rowParser(columns: Map<String, Any?>): ProfileUserEntity {
        return ProfileUserEntity(
            userId = columns[C_USER_ID].toString(),
            profileId = columns[C_PROFILE_ID].toString(),
            userRole = ProfileRole.fromValue(columns[C_USER_ROLE].toInt() ?: 0),
            isDeleted = columns[C_IS_DELETED].toBoolean() ?: false,
        )
    }

    override fun getWhereStatementAndMapper(entity: ProfileUserEntity): Pair<String, Map<String, Any?>> {
        return "$C_USER_ID = {$C_USER_ID} AND $C_PROFILE_ID = {$C_PROFILE_ID}" to mapOf(
            C_USER_ID to entity.userId,
            C_PROFILE_ID to entity.profileId
        )
    }
}
