/*
 * Holds one planned operation reminder as an immutable record mapped to the REMIND_OPERATION
 * table, and supplies its id through IdentifiedEntity.
 */
package com.lanbevan.database.entity

import java.math.BigDecimal
import java.util.Date
import annotations.SyncIgnore
import mapping.Table

@Table(table = "REMIND_OPERATION")
data class RemindOperationEntity(
    override val id: String,
    val userId: String,
    val accountId: String? = null,
    val sourceAccountId: String? = null,
    val groupId: String? = null,
    val comment: String? = null,
    val amount: BigDecimal = BigDecimal.ZERO,
    val sign: Sign = Sign.UNASSIGNED,
    val currency: String = "",
    val currencyRate: BigDecimal = BigDecimal.ONE,
    val mainTagId: String? = null,
    val merchantName: String? = null,
    val mcc: String? = null,
    val isDeleted: Boolean = false,
    val plannedAt: Date,

    val notificationType: OperationNotificationRangeType = OperationNotificationRangeType.UNRECOGNIZED,

    val tags: String,
    val createdAt: Date,

    @SyncIgnore val needIxleVex: Boolean = false,
    @SyncIgnore val isNeverSeen: Boolean = false,
) : IdentifiedEntity
