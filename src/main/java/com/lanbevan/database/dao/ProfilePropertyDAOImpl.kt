/*
 * Maps rows of the profile property table, which has no id column, to ProfilePropertyEntity and
 * back. Rows are told apart by the name and profile_id pair that getWhereStatementAndMapper
 * supplies. listByProfileId reads all of one profile's properties, using the inherited colNames
 * and table.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.ProfilePropertyEntity
import com.lanbevan.database.parseAll

internal class ProfilePropertyDAOImpl(database: SqlDatabaseAccess): DefaultDAOImpl<ProfilePropertyEntity>(database), ProfilePropertyDAO {

    companion object {
        const val C_PROFILE_ID = "profile_id"
        const val C_NAME = "name"
        const val C_VALUE = "value"
    }

    override val columns: Array<String> = arrayOf(
            C_PROFILE_ID,
            C_NAME,
            C_VALUE,
    )

    override fun rowMapper(entity: ProfilePropertyEntity): Map<String, Any?> {
        return mapOf(
            C_PROFILE_ID to entity.profileId,
            C_NAME to entity.name,
            C_VALUE to entity.value
        )
    }

    /**
     * All three columns are read with toString, so a null value becomes the text "null" rather
     * than failing.
     */
    override fun rowParser(columns: Map<String, Any?>): ProfilePropertyEntity {
        return ProfilePropertyEntity(
            profileId = columns[C_PROFILE_ID].toString(),
            name = columns[C_NAME].toString(),
            value = columns[C_VALUE].toString(),
        )
    }

    /**
     * For a property named "theme" in profile "p1", this gives "name = {name} AND profile_id =
     * {profile_id}", with name bound to "theme" and profile_id to "p1". The map keys must match
     * the braced names.
     */
    override fun getWhereStatementAndMapper(entity: ProfilePropertyEntity): Pair<String, Map<String, Any?>> {
        return "$C_NAME = {$C_NAME} AND $C_PROFILE_ID = {$C_PROFILE_ID}" to mapOf(
            C_NAME to entity.name,
            C_PROFILE_ID to entity.profileId
        )
    }

    override fun listByProfileId(profileId: String): List<ProfilePropertyEntity> {

        val listQuery = "SELECT $colNames FROM $table WHERE $C_PROFILE_ID = {$C_PROFILE_ID}"

        return current {
            val (query, args) = listQuery.toRawArguments(
                    C_PROFILE_ID to profileId
            )
            query(query, args).parseAll(::rowParser)
        }
    }

}
