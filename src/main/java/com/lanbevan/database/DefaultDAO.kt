package com.lanbevan.database

import model.DaoEntity

/**
 * Reads and writes of one entity type, whose rows are found by the key columns of the entity.
 */
interface DefaultDAO<E : DaoEntity> : CreateOrUpdateDao<E> {
    fun findEntity(entity: E): E?

    fun findBy(where: String, vararg args: Pair<String, Any?>): E?

    fun findBy(where: String, args: Map<String, Any?>): E?

    fun create(entity: E)

    fun update(entity: E): E

    fun delete(entity: E)
}
