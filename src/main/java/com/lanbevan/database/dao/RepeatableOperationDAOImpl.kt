/*
 * Maps repeatable operation records between RepeatableOperationEntity objects and rows keyed by
 * column name, on top of the generic IdentifiedDAOImpl. It follows the same pattern as the
 * reminder mapping, with extra columns for confirmation type, schedule type, next execution date,
 * end date and repeat week days. The columns array, rowMapper and rowParser must cover the same
 * twenty-four names. rowParser hands its values to the entity constructor by position. listAll and
 * updateIsDeleted run inside current; they read through query and parseRows or through findById,
 * and write through update.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.database.parseRows
import java.math.BigDecimal
import java.util.Date

class RepeatableOperationDAOImpl(
    database: SqlDatabaseAccess
) : IdentifiedDAOImpl<RepeatableOperationEntity>(database), RepeatableOperationDAO {

    companion object {
        const val C_ACCOUNT_ID : String = "account_id"
        const val C_AMOUNT : String = "amount"
        const val C_COMMENT : String = "comment"
        const val C_CONFIRMATION_TYPE : String = "confirmation_type"
        const val C_CREATED_AT : String = "created_at"
        const val C_CURRENCY : String = "currency"
        const val C_CURRENCY_RATE : String = "currency_rate"

        const val C_END_DATE : String = "end_date"
        const val C_GROUP_ID : String = "group_id"

        const val C_IS_DELETED : String = "is_deleted"
        const val C_IS_NEVER_SEEN : String = "is_never_seen"

        const val C_MAIN_TAG : String = "main_tag"

        const val C_MCC : String = "mcc"

        /**
         * The column name is merchant_id even though the constant's name and the entity field
         * refer to a merchant name.
         */
        const val C_MERCHANT_NAME : String = "merchant_id"

        const val C_NEED_AUTO_CAT : String = "need_auto_cat"
        const val C_NEXT_EXECUTION_DATE : String = "next_execution_date"
        const val C_NOTIFICATION_TYPE : String = "notification_type"
        const val C_SCHEDULE_TYPE : String = "schedule_type"

        const val C_SIGN : String = "sign"

        const val C_SOURCE_ACCOUNT_ID : String = "source_account_id"

        const val C_TAGS : String = "tags"

        const val C_USER_ID : String = "user_id"

        /**
         * The constant is called C_WEEK_DAYS, but the column is week_days_for_repeat, and both
         * mappers use that literal directly.
         */
        const val C_WEEK_DAYS : String = "week_days_for_repeat"
    }

    /**
     * These twenty-four names must match the keys that rowMapper writes and rowParser reads; a
     * column added here needs an entry in both.
     */
    override val columns: Array<String> = arrayOf<String>(
        "id",
        C_USER_ID,
        C_ACCOUNT_ID,
        C_SOURCE_ACCOUNT_ID,
        C_GROUP_ID,
        C_COMMENT,
        C_AMOUNT,
        C_SIGN,
        C_CURRENCY,
        C_CURRENCY_RATE,
        C_MAIN_TAG,
        C_MERCHANT_NAME,
        C_MCC,
        C_IS_DELETED,
        C_CONFIRMATION_TYPE,
        C_SCHEDULE_TYPE,
        C_NEXT_EXECUTION_DATE,
        C_NOTIFICATION_TYPE,
        C_TAGS,
        C_END_DATE,
        C_WEEK_DAYS,
        C_NEED_AUTO_CAT,
        C_IS_NEVER_SEEN,
        C_CREATED_AT
    )

    /**
     * Only sign is converted, through its value property. confirmationType, scheduleType,
     * notificationType and weekDaysForRepeat go into the map exactly as the entity holds them.
     */
    override fun rowMapper(entity: RepeatableOperationEntity) : Map<String, Any?> {
        val returning = mapOf<String, Any?>(
            "id" to entity.id,
            "user_id" to entity.userId,
            "account_id" to entity.accountId,
            "source_account_id" to entity.sourceAccountId,
            "group_id" to entity.groupId,
            "comment" to entity.comment,
            "amount" to entity.amount,
            "sign" to entity.sign.value,
            "currency" to entity.currency,
            "currency_rate" to entity.currencyRate,
            "main_tag" to entity.mainTagId,
            "merchant_id" to entity.merchantName,
            "mcc" to entity.mcc,
            "is_deleted" to entity.isDeleted,

            "confirmation_type" to entity.confirmationType,
            "schedule_type" to entity.scheduleType,
            "next_execution_date" to entity.nextExecutionDate,
            "notification_type" to entity.notificationType,
            "end_date" to entity.endDate,
            "tags" to entity.tags,
            "week_days_for_repeat" to entity.weekDaysForRepeat,
            "need_auto_cat" to entity.needIxleVex,
            "is_never_seen" to entity.isNeverSeen,
            "created_at" to entity.createdAt,
        )
        return returning
    }

    /**
     * The defaults mirror the reminder parser: amount falls back to zero, currency_rate to one,
     * each enum code to 0 before its fromValue lookup, and created_at to the current time.
     */
    override fun rowParser(columns: Map<String, Any?>) : RepeatableOperationEntity {
        val id = columns["id"].toString()
        val userId = columns["user_id"].toString()
        val accountId = columns["account_id"]?.toString()
        val sourceAccountId = columns["source_account_id"]?.toString()
        val groupId = columns["group_id"]?.toString()
        val comment = columns["comment"]?.toString()
        val amount = columns["amount"].toBigDecimal() ?: BigDecimal.ZERO
        val sign = Sign.Companion.fromValue(columns["sign"].toInt() ?: 0)
        val currency = columns["currency"].toString()
        val currencyRate = columns["currency_rate"].toBigDecimal() ?: BigDecimal.ONE
        val mainTagId = columns["main_tag"]?.toString()
        val merchantName = columns["merchant_id"]?.toString()
        val mcc = columns["mcc"]?.toString()
        val isDeleted = columns["is_deleted"].toBoolean()!!

        val confirmationType = OperationConfirmationType.Companion.fromValue(columns["confirmation_type"].toInt() ?: 0)
        val scheduleType = OperationScheduleType.Companion.fromValue(columns["schedule_type"].toInt() ?: 0)
        // next_execution_date is required and throws NullPointerException when absent. end_date on
        // the next line has no !!, so a missing end date parses as null.
        val nextExecutionDate = columns["next_execution_date"].toTimestamp()!!
        val notificationType = OperationNotificationRangeType.Companion.fromValue(columns["notification_type"].toInt() ?: 0)
        val endDate = columns["end_date"].toTimestamp()
        val tags = columns["tags"]!!.toString()
        // A null column value reaches WeekDay.toJsonArray as the text "null", because plain
        // toString on null returns that string.
        val weekDays = WeekDay.Companion.toJsonArray(columns["week_days_for_repeat"].toString())
        val needIxleVex = columns["need_auto_cat"].toBoolean()!!
        val isNeverSeen = columns["is_never_seen"].toBoolean()!!
        val createdAt : Date = columns["created_at"].toTimestamp() ?: Date()

        // Arguments are positional. createdAt is followed by the literal 0 and then needIxleVex
        // and isNeverSeen, an order that differs from the columns array, so any reordering on
        // either side must be checked against the constructor.
        val returning = RepeatableOperationEntity(
            id,
            userId,
            accountId,
            sourceAccountId,
            groupId,
            comment,
            amount,
            sign,
            currency,
            currencyRate,
            mainTagId,
            merchantName,
            mcc,
            isDeleted,
            confirmationType,
            scheduleType,
            nextExecutionDate,
            notificationType,
            endDate,
            tags,
            weekDays,
            createdAt,
            0,
            needIxleVex,
            isNeverSeen
        )
        return returning
    }

    /**
     * This leaves out soft-deleted rows. Rows whose is_deleted is NULL are left out too, because a
     * SQL comparison with NULL is never true.
     */
    override fun listAll(): List<RepeatableOperationEntity> {
        return current {
            val rows = query(
                "SELECT ${colNames} FROM ${table} WHERE ${C_IS_DELETED} != 1",
                emptyArray()
            )
            parseRows(rows, this@RepeatableOperationDAOImpl::rowParser)
        }
    }

    /**
     * This throws NullPointerException if findById returns null for id. Otherwise it writes a copy
     * that differs only in isDeleted and returns whatever update yields.
     */
    override fun updateIsDeleted(id: String, isDeleted: Boolean): RepeatableOperationEntity {
        return current {
            var operation = findById(id)!!
            update(operation.copy(isDeleted = isDeleted))
        }
    }
}
