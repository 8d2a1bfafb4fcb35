/*
 * Row type for ACTION_LOG holding one logged SyncAction on an EntityName with its data string.
 */
package com.lanbevan.database.entity

import java.sql.Timestamp

import annotations.SyncIgnore
import mapping.Table

@Table(table = "ACTION_LOG")
@SyncIgnore
data class ActionLogEntity(
    val id: Int? = 0,
    val createdAt: Timestamp,
    val action: SyncAction,
    val entity: EntityName,
    val data: String
) : model.DaoEntity {
    /**
     * Always an empty map.
     */
    override val keys: Map<String, String>
        get() = emptyMap()
}
