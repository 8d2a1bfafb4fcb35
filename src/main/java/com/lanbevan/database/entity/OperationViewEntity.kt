/*
 * Holds one flat, read-only record of an operation together with the fields of its account, main
 * tag, linked account, budget and schedule. It satisfies IdentifiedEntity through the overridden
 * id. The only computed member is creationDate, which is read from the stored fields each time it
 * is accessed.
 */
package com.lanbevan.database.entity

import java.math.BigDecimal
import java.util.Date
import mapping.Table

/**
 * Every constructor parameter has a default, so OperationViewEntity() builds a valid instance with
 * an empty id and chargedAt set to the time of construction. The generated equals, hashCode and
 * copy cover every constructor property, including the tagNames and weekDaysForRepeat lists, but
 * not creationDate. creationDate is declared in the class body, so copy(createdAt = null) on an
 * instance whose chargedAt is d makes it return d.
 */
@Table(table = "-")
data class OperationViewEntity(
    override val id: String = "",
    val accountId: String = "",
    val comment: String? = null,
    val chargedAt: Date = Date(),
    val processedAt: Date? = null,
    val createdAt: Date? = null,
    val amount: BigDecimal = BigDecimal.ZERO,
    val sign: Sign = Sign.UNASSIGNED,
    val currency: String = "",
    val currencyRate: BigDecimal = BigDecimal.ONE,
    val mainTagId: String? = null,
    val source: Int? = null,
    val merchantId: String? = null,
    val mcc: String? = null,
    val linkedOperationId: String? = null,
    // Account
    val accountName: String = "",
    val accountIcon: String = "",
    val accountColor: String = "",
    val accountBankId: String? = null,
    // Main Tag
    val mainTagName: String? = null,
    val mainTagIcon: String? = null,
    val mainTagKind: TagKind? = null,
    val tagNames: List<String> = emptyList(),
    // Linked Account
    val linkedAccountId: String? = null,
    val linkedAccountBankId: String? = null,
    val linkedAccountName: String? = null,
    val linkedAccountIcon: String? = null,
    val linkedAccountColor: String? = null,
    // Budgets
    val budgetId: String? = null,
    val budgetAmount: BigDecimal? = null,
    val budgetStartDate: Date? = null,
    val budgetDurationType: DurationType? = null,
    val budgetSpentAmount: BigDecimal? = null,
    val budgetCount: Int? = null,
    val needIxleVex: Boolean = false,
    val isNeverSeen: Boolean = false,
    // Tags
    val tags: String = "",
    val confirmationType: OperationConfirmationType = OperationConfirmationType.UNRECOGNIZED,
    val scheduleType: OperationScheduleType = OperationScheduleType.UNRECOGNIZED,
    val nextExecutionDate: Date? = null,
    val notificationType: OperationNotificationRangeType = OperationNotificationRangeType.UNRECOGNIZED,
    val endDate: Date? = null,
    val weekDaysForRepeat: List<WeekDay> = emptyList(),
    val scheduleId: String? = null,
    val plannedAt: Date? = null
) : IdentifiedEntity {
    // Falls back to the charge date when no creation date is stored
    val creationDate: Date
        get() = createdAt ?: chargedAt
}
