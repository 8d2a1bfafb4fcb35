/*
 * Maps `UserEntity` to and from the user table through the column list, `rowMapper` and
 * `rowParser` that the `IdentifiedDAOImpl` base uses. It adds a lookup by login name and a listing
 * of every row ordered by id.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.database.parseList

class UserDAOImpl(database: SqlDatabaseAccess) : IdentifiedDAOImpl<UserEntity>(database), UserDAO {
    override val columns = arrayOf(
            "id",
            C_LOGIN_NAME,
            C_NICKNAME,
            C_CURRENCY,
            C_IS_DELETED
    )

    override fun rowMapper(entity: UserEntity): Map<String, Any?> {
        return mapOf(
                "id" to entity.id,
                C_LOGIN_NAME to entity.loginName,
                C_NICKNAME to entity.nickname,
                C_CURRENCY to entity.currency,
                C_IS_DELETED to entity.isDeleted
        )
    }

    /**
     * login_name and currency are forced with !!, so a null in either throws; nickname may stay
     * null.
     */
    override fun rowParser(columns: Map<String, Any?>): UserEntity {
        return UserEntity(
                id = columns["id"].toString(),
                loginName = columns[C_LOGIN_NAME]!!.toString(),
                nickname = columns[C_NICKNAME]?.toString(),
                currency = columns[C_CURRENCY]!!.toString(),
                isDeleted = columns[C_IS_DELETED].toBoolean() ?: false
        )
    }

    /**
     * The email is matched against the login_name column, bound through the named placeholder
     * {login_name}.
     */
    override fun findByEmail(email: String): UserEntity? {
        return findBy("$C_LOGIN_NAME = {$C_LOGIN_NAME}", C_LOGIN_NAME to email)
    }

    /**
     * There is no is_deleted filter, so deleted users are listed as well.
     */
    override fun list(): List<UserEntity> = current {
        query("SELECT $colNames FROM $table ORDER BY id", emptyArray()).parseList(::rowParser)
    }

    companion object {
        const val C_LOGIN_NAME = "login_name"
        const val C_NICKNAME = "nickname"
        const val C_CURRENCY = "currency"
        const val C_IS_DELETED = "is_deleted"
    }
}
