/*
 * Maps profile rows to ProfileEntity and back, and manages the PROFILE_USER link table that ties
 * users to profiles with a role. The inherited operations depend on columns, rowMapper and
 * rowParser using the same column names. assignUser, getRole and listByUserId each run their own
 * SQL inside current, binding the braced placeholders through toRawArguments.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.ProfileRole
import com.lanbevan.database.parseAll
import com.lanbevan.database.parseSingle
import com.lanbevan.database.singleColumnParser

internal class ProfileDAOImpl (database: SqlDatabaseAccess) :
    IdentifiedDAOImpl<ProfileEntity>(database), ProfileDAO {

    companion object {
        const val C_NAME = "name"
        const val C_CURRENCY = "currency"
        const val C_CREATED_AT = "created_at"
        const val C_BUDGET_DURATION = "budget_duration"
        const val C_BUDGET_START_DATE = "budget_start_date"
        const val C_IS_DELETED = "is_deleted"
    }

    /**
     * Every name here must also be a key in rowMapper and be read in rowParser. listByUserId
     * builds its select list from this array in this order.
     */
    override val columns: Array<String> = arrayOf(
            "id",
            C_NAME,
            C_CURRENCY,
            C_CREATED_AT,
            C_BUDGET_DURATION,
            C_BUDGET_START_DATE,
            C_IS_DELETED,
    )

    /**
     * budgetDuration is stored as its numeric value, and rowParser turns it back with
     * DurationType.fromValue, so the two must stay paired.
     */
    override fun rowMapper(entity: ProfileEntity): Map<String, Any?> {
        return mapOf(
            "id" to entity.id,
            C_CURRENCY to entity.currency,
            C_NAME to entity.name,
            C_CREATED_AT to entity.createdAt,
            C_BUDGET_DURATION to entity.budgetDuration.value,
            C_BUDGET_START_DATE to entity.budgetStartDate,
            C_IS_DELETED to entity.isDeleted,
        )
    }

    /**
     * A null id, name or currency comes out as the text "null", because toString on null gives
     * that. If toTimestamp or toInt yields null for a timestamp or the duration, the !! throws
     * NullPointerException. A null is_deleted reads as false.
     */
    override fun rowParser(columns: Map<String, Any?>): ProfileEntity {
        return ProfileEntity(
                id = columns["id"].toString(),
                name = columns[C_NAME].toString(),
                currency = columns[C_CURRENCY].toString(),
                createdAt = columns[C_CREATED_AT].toTimestamp()!!,
                budgetDuration = DurationType.fromValue(columns[C_BUDGET_DURATION].toInt()!!),
                budgetStartDate = columns[C_BUDGET_START_DATE].toTimestamp()!!,
                isDeleted = columns[C_IS_DELETED].toBoolean() ?: false
        )
    }

    override fun assignUser(
            profileId: String,
            userId: String,
            role: ProfileRole
    ) {
        val assignQuery =
            "INSERT INTO PROFILE_USER (user_id, profile_id, user_role) VALUES ({user_id}, {profile_id}, {user_role})"

        current {
            // The role goes in as its numeric value, the same form getRole reads back with
            // ProfileRole.fromValue.
            val (query, args) = assignQuery.toRawArguments(
                    "user_id" to userId,
                    "profile_id" to profileId,
                    "user_role" to role.value
            )
            execute(query, args)
        }
    }

    override fun getRole(
            profileId: String,
            userId: String
    ): ProfileRole {
        val roleQuery =
            "SELECT user_role FROM PROFILE_USER WHERE profile_id = {profile_id} AND user_id = {user_id}"

        return current {
            val (query, args) = roleQuery.toRawArguments(
                    "user_id" to userId,
                    "profile_id" to profileId
            )
            // The single user_role column is read as an Int and mapped back to a ProfileRole.
            query(query, args).parseSingle(singleColumnParser { value: Int ->
                ProfileRole.fromValue(value)
            })
        }
    }

    /**
     * Every column gets the P alias, giving "P.id, P.name, ..." with joinToString's default ", "
     * separator. Without the alias, is_deleted would be ambiguous, because PROFILE_USER has a
     * column of that name too.
     */
    override fun listByUserId(userId: String): List<ProfileEntity> {
        // Profiles the user is linked to through PROFILE_USER
        val selectAll = "SELECT " + columns.joinToString { "P.$it" } +
                " FROM $table AS P, PROFILE_USER AS PU WHERE P.ID = PU.profile_id AND PU.user_id = {user_id}"

        return current {
            val (query, args) = selectAll.toRawArguments("user_id" to userId)
            query(query, args).parseAll(::rowParser)
        }
    }
}
