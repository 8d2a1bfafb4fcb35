package com.lanbevan.database.dao

import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.OperationViewEntity

/**
 * SQL that holds when the id of the tag aliased [tagAlias] is one of the ids stored in op.tags
 * ("a, b" or "[a, b]"), read as getNamedTags reads them: spaces and brackets dropped, split on commas.
 */
internal fun tagIdInStoredTags(tagAlias: String) =
        "instr(',' || replace(replace(replace(op.tags, ' ', ''), '[', ''), ']', '') || ',', ',' || $tagAlias.id || ',') > 0"

interface NamedTagsOperationDAO {

    val tableName: String
    val operationIdKey: String
        get() = "operationIdKey"

    fun SqlDatabaseAccess.getAndParseTags(query: String, operationId: String): List<Pair<String, List<String>>>

    /**
     * tagIDs must already be a comma-separated list of quoted literals, because it is spliced into
     * the SQL text rather than bound. The LEFT JOIN keeps the operation row even when no live tag
     * matches. Names are joined with ';'.
     */
    private fun buildTagNamesQuery(tagIDs: String): String =
            "SELECT op.id, group_concat(t.name, ';') as tag_names" +
                    " FROM $tableName AS op LEFT JOIN TAG AS t" +
                    " ON t.id IN ($tagIDs) AND t.${MerchantDAOImpl.C_IS_DELETED} = 0" +
                    " WHERE op.id = {$operationIdKey}" +
                    " GROUP BY op.id" +
                    " ORDER BY op.id DESC "

    fun getNamedTags(database: SqlDatabaseAccess, operations: List<OperationViewEntity>): List<OperationViewEntity> {
        // An empty input is returned as-is without any query.
        if (operations.isEmpty())
            return operations
        val allTagNames: MutableList<Pair<String, List<String>>> = mutableListOf()
        // For example, tags "[a, b]" become 'a','b', and the blank entry left by "[]" is dropped.
        operations.forEach {operationViewEntity ->
            val tagIdStringList = operationViewEntity.tags.replace(" ", "")
                    .replace("[", "")
                    .replace("]", "")
                    .split(",")
                    .filter { !it.isBlank() }
                    .joinToString(",") {
                        // quotes inside an id are doubled so the SQL literal stays intact
                        "'${it.replace("'", "''")}'"
                    }
            allTagNames.addAll(database.getAndParseTags(
                    buildTagNamesQuery(tagIDs = tagIdStringList),
                    operationViewEntity.id)
            )
        }
        // An operation with no matching result gets an empty tagNames list. With duplicate ids,
        // the first result wins.
        return operations.map {
            val tags = allTagNames.firstOrNull {tagResult -> tagResult.first == it.id }
            it.copy(tagNames = tags?.second ?: emptyList())
        }
    }
}
