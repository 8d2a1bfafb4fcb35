/*
 * Row model for the TAG table: a tag owned by a user, with a kind, an icon, and hidden and deleted
 * flags.
 */
package com.lanbevan.database.entity

import java.sql.Timestamp
import annotations.SyncIgnore
import mapping.Table

@Table(table = "TAG")
data class TagEntity(
        override val id: String,

        // 标签显示名
        val name: String,

        // 所属类型，见TagKind
        val kind: TagKind? = null,

        val isCategory: Boolean = false,

        // 归属用户ID
        val profileId: String,

        val icon: String? = null,

        // 是否隐藏
        val isHidden: Boolean = false,

        // 是否删除
        val isDeleted: Boolean = false,

        val createdAt: Timestamp,
        @SyncIgnore
        val isLocked: Boolean = false,
) : IdentifiedEntity {
    companion object {
        const val SERVICE_CORRECTION_NAME = "correction"
    }
}
