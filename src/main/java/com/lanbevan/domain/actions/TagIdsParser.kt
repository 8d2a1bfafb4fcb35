/*
 * Splits comma-separated ids, trimming spaces and removing brackets, so "[a, b]" gives a and b.
 */
package com.lanbevan.domain.actions

abstract class TagIdsParser {

    fun parseTagIds(tagIds: String): List<String> {
        return tagIds.split(",").map { id ->
            id.trim().replace("[", "").replace("]", "")
        }
    }

}
