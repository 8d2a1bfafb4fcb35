/*
 * Holds one row of the OPERATION table: a charge on an account with amount, sign, currency and
 * rate, plus optional tag, linked-operation and schedule ids and a soft-delete flag. Callers must
 * pass id, userId, accountId, chargedAt, processedAt and createdAt; the other fields have
 * defaults.
 */
package com.lanbevan.database.entity

import java.math.BigDecimal
import java.util.Date
import annotations.SyncIgnore
import mapping.Table

@Table(table = "OPERATION")
data class OperationEntity(
    override val id: String,
    val externalId: String? = null,
    val externalIdOld: String? = null,
    val userId: String,
    val accountId: String,
    val groupId: String? = null,
    val comment: String? = null,
    val chargedAt: Date,
    val processedAt: Date?,
    val createdAt: Date?,
    val amount: BigDecimal = BigDecimal.ZERO,
    val sign: Sign = Sign.UNASSIGNED,
    val currency: String = "",
    val currencyRate: BigDecimal = BigDecimal.ONE,
    val mainTagId: String? = null,
    val source: Source? = null,
    val merchantName: String? = null,
    val mcc: String? = null,
    val linkedOperationId: String? = null,
    val isDeleted: Boolean = false,
    val scheduleId: String? = null,
    @SyncIgnore val needIxleVex: Boolean = false,
    @SyncIgnore val isNeverSeen: Boolean = false,
    @SyncIgnore val isPlannedNotificationShowed: Boolean = false
) : IdentifiedEntity {
    /**
     * True only when both mainTagId and linkedOperationId are null; for example, a null tag with
     * linkedOperationId "x" gives false.
     */
    fun isUnspecified(): Boolean {
        return mainTagId == null && linkedOperationId == null
    }
}
