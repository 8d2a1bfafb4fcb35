/*
 * Generic DAO base that builds SELECT, INSERT, UPDATE and DELETE statements from a subclass's
 * column list and where-clause builder, runs them inside current, then passes the entities to
 * insert, replace or delete. Subclasses supply columns, rowMapper and getWhereStatementAndMapper;
 * {name} placeholders go through toRawArguments before execution.
 */
package com.lanbevan.database

import model.DaoEntity

abstract class DefaultDAOImpl<E: DaoEntity>(private val database: SqlDatabaseAccess): DAOImpl<E>(database), DefaultDAO<E> {
    protected abstract fun getWhereStatementAndMapper(entity: E): Pair<String, Map<String, Any?>>

    protected abstract val columns: Array<String>
    /**
     * Lazy because columns is abstract and is not yet set while the base class is constructed.
     */
    protected val colNames by lazy { columns.joinToString() }
    /**
     * For columns id and name this gives "{id}, {name}", filled from rowMapper(entity) in create.
     */
    protected val argNames by lazy { columns.joinToString { "{$it}" } }

    override fun findEntity(entity: E): E? {
        val (where, args) = getWhereStatementAndMapper(entity)
        return findBy(where, args)
    }

    override fun findBy(where: String, vararg args: Pair<String, Any?>) = current {
        val (question, rawArgs) = toRawArguments(where, *args)
        query("SELECT $colNames FROM $table WHERE $question", rawArgs).parseSingleOrNull(::rowParser)
    }

    override fun findBy(where: String, args: Map<String, Any?>) = current {
        val (question, rawArgs) = toRawArguments(where, args)
        query("SELECT $colNames FROM $table WHERE $question", rawArgs).parseSingleOrNull(::rowParser)
    }

    override fun create(entity: E) = current {
        val query = "INSERT INTO $table ($colNames) VALUES ($argNames)"
        val (rawQuery, rawArgs) = toRawArguments(query, rowMapper(entity))
        execute(rawQuery, rawArgs)
        insert(entity)
    }

    /**
     * Create an entity which has no equivalent in the database or update it otherwise.
     */
    override fun createOrUpdate(entity: E, ignoredCols: Collection<String>) = current {
        val existing = findEntity(entity)
        if (existing == null) { create(entity) } else { updateEntity(existing, entity, ignoredCols) }
    }

    private fun updateEntity(oldEntity: E, newEntity: E, ignoredCols: Collection<String> = emptyList()) {
        val (where, withMapper) = getWhereStatementAndMapper(oldEntity)
        // Key columns from the where mapper and ignoredCols are left out of SET; with columns id,
        // name, age, where key id and ignoredCols [age], this gives "name = {name}".
        val updateCols = columns.filter { it !in withMapper.keys && it !in ignoredCols }.joinToString { "$it = {$it}" }
        // On duplicate keys withMapper wins, so the WHERE matches the old entity's key values.
        val (rawQuery, rawArgs) = toRawArguments(
            "UPDATE $table SET $updateCols WHERE $where",
            rowMapper(newEntity) + withMapper
        )
        database.execute(rawQuery, rawArgs)
        database.replace(oldEntity, newEntity)
    }

    override fun delete(entity: E) = current {
        val existing = findEntity(entity)
        // Throws when no matching row exists, so no DELETE runs.
        existing!!
        val (where, withMapper) = getWhereStatementAndMapper(entity)
        val (rawWhere, rawArgs) = toRawArguments(where, withMapper)
        deleteWhere(table, rawWhere, rawArgs)
        delete(existing)
    }

    override fun update(entity: E) = current {
        val existing = findEntity(entity)
        // Throws when no matching row exists, so no UPDATE runs.
        existing!!
        updateEntity(existing, entity)
        entity
    }
}
