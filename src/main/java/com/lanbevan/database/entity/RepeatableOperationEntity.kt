/*
 * Immutable row model for the REPEATABLE_OPERATION table describing an operation that recurs on a
 * schedule, with its amount and Sign, currency and rate, accounts, tags, and schedule fields such
 * as nextExecutionDate, endDate and weekDaysForRepeat. It implements IdentifiedEntity through id,
 * and some bookkeeping fields at the end are marked @SyncIgnore.
 */
package com.lanbevan.database.entity

import com.google.gson.JsonArray
import annotations.SyncIgnore
import mapping.Table
import java.math.BigDecimal
import java.util.Date

/**
 * Most fields have defaults, but id, userId, confirmationType, scheduleType, nextExecutionDate,
 * tags, weekDaysForRepeat and createdAt must always be supplied.
 */
@Table(table = "REPEATABLE_OPERATION")
data class RepeatableOperationEntity(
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
    val confirmationType: OperationConfirmationType,
    val scheduleType: OperationScheduleType,
    val nextExecutionDate: Date,
    val notificationType: OperationNotificationRangeType = OperationNotificationRangeType.UNRECOGNIZED,
    val endDate: Date? = null,
    val tags: String,
    val weekDaysForRepeat: JsonArray,
    @SyncIgnore val createdAt: Date,
    @SyncIgnore val repetitionsCount: Int = 0,
    @SyncIgnore val needIxleVex: Boolean = false,
    @SyncIgnore val isNeverSeen: Boolean = false
) : IdentifiedEntity
