package com.lanbevan.database

import com.lanbevan.database.entity.IdentifiedEntity

/**
 * A DAO whose rows are found by their id column.
 */
abstract class IdentifiedDAOImpl<E : IdentifiedEntity>(database: SqlDatabaseAccess) : DefaultDAOImpl<E>(database), IdentifiedDAO<E> {
    override fun getWhereStatementAndMapper(entity: E): Pair<String, Map<String, Any?>> = "id = {id}" to mapOf("id" to entity.id)

    override fun findById(id: String): E? = findBy("id = {id}", "id" to id)
}
