/*
 * Tag fields plus a BigDecimal amount and an Int count, with the table name "-"; unlike TagEntity,
 * kind and icon are non-null.
 */
package com.lanbevan.database.entity

import java.math.BigDecimal
import mapping.Table

@Table(table = "-")
data class TagViewEntity(
        override val id: String,
        val icon: String,
        val name: String,
        val kind: TagKind,
        val amount: BigDecimal,
        val count: Int,
        val isHidden: Boolean,
        val isLocked: Boolean
): IdentifiedEntity
