/*
 * Stores one link between a tag and an operation in OPERATION_TAG.
 */
package com.lanbevan.database.entity

import model.DaoEntity
import mapping.Table

@Table(table = "OPERATION_TAG")
data class OperationTagEntity(
    val tagId: String,
    val operationId: String,
    val isDeleted: Boolean = false
) : DaoEntity {
    /**
     * Builds the row key from both ids together, under the names tagId and operationId.
     */
    override val keys: Map<String, String> get() {
        return mapOf("tagId" to tagId, "operationId" to operationId)
    }
}
