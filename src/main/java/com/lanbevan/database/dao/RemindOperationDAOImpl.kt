/*
 * Maps reminder operation records between RemindOperationEntity objects and rows keyed by column
 * name, on top of the generic IdentifiedDAOImpl. The columns array names the twenty columns.
 * rowMapper turns an entity into a name-to-value map, and rowParser rebuilds an entity from a
 * fetched row, filling in defaults where values are absent. listAll and updateIsDeleted both do
 * their work inside current. listAll reads rows through query and parseRows, while updateIsDeleted
 * reads through findById and then writes through update. The column constants, the columns array
 * and the literal keys in both mappers must stay in step.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.parseRows
import java.math.BigDecimal
import java.util.Date

class RemindOperationDAOImpl(
    database: SqlDatabaseAccess
) : IdentifiedDAOImpl<RemindOperationEntity>(database), RemindOperationDAO {
    companion object {
        const val C_ACCOUNT_ID : String = "account_id"
        const val C_AMOUNT : String = "amount"
        const val C_COMMENT : String = "comment"
        const val C_CREATED_AT : String = "created_at"
        const val C_CURRENCY : String = "currency"
        const val C_CURRENCY_RATE : String = "currency_rate"
        const val C_GROUP_ID : String = "group_id"

        const val C_IS_DELETED : String = "is_deleted"
        const val C_IS_NEVER_SEEN : String = "is_never_seen"

        const val C_MAIN_TAG : String = "main_tag"

        const val C_MCC : String = "mcc"

        /**
         * The constant's name speaks of a merchant name, but it holds the column name merchant_id,
         * and both mappers store merchantName under that same merchant_id literal.
         */
        const val C_MERCHANT_NAME : String = "merchant_id"

        const val C_NEED_AUTO_CAT : String = "need_auto_cat"

        const val C_NOTIFICATION_TYPE : String = "notification_type"

        const val C_PLANNED_AT : String = "planned_at"

        const val C_SIGN : String = "sign"

        const val C_SOURCE_ACCOUNT_ID : String = "source_account_id"

        const val C_TAGS : String = "tags"

        const val C_USER_ID : String = "user_id"

    }

    /**
     * These are the same twenty names that rowMapper writes and rowParser reads, so adding a
     * column means updating this array, the constants and both mappers together.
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
        C_PLANNED_AT,
        C_NOTIFICATION_TYPE,
        C_MERCHANT_NAME,
        C_MCC,
        C_IS_DELETED,
        C_TAGS,
        C_NEED_AUTO_CAT,
        C_IS_NEVER_SEEN,
        C_CREATED_AT
    )

    /**
     * Keys are string literals rather than the companion constants, so they match only while the
     * literal values agree. Only sign is converted, through its value property; every other field
     * goes in as the entity holds it.
     */
    override fun rowMapper(entity: RemindOperationEntity) : Map<String, Any?> {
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

            "planned_at" to entity.plannedAt,
            "notification_type" to entity.notificationType,
            "tags" to entity.tags,
            "need_auto_cat" to entity.needIxleVex,
            "is_never_seen" to entity.isNeverSeen,
            "created_at" to entity.createdAt,
        )
        return returning
    }

    /**
     * The nullable text columns use ?.toString, so a missing value stays null. id, user_id and
     * currency use plain toString, which on a null value gives the text "null" rather than null.
     */
    override fun rowParser(columns: Map<String, Any?>) : RemindOperationEntity {
        val id = columns["id"].toString()
        val userId = columns["user_id"].toString()
        val accountId = columns["account_id"]?.toString()
        val sourceAccountId = columns["source_account_id"]?.toString()
        val groupId = columns["group_id"]?.toString()
        val comment = columns["comment"]?.toString()
        // When the conversion yields null, amount falls back to zero; currency_rate below falls
        // back to one in the same way.
        val amount = columns["amount"].toBigDecimal() ?: BigDecimal.ZERO
        // A missing sign code is treated as 0 before the Sign.fromValue lookup, and
        // notification_type below uses the same 0 default.
        val sign = Sign.Companion.fromValue(columns["sign"].toInt() ?: 0)
        val currency = columns["currency"].toString()
        val currencyRate = columns["currency_rate"].toBigDecimal() ?: BigDecimal.ONE
        val mainTagId = columns["main_tag"]?.toString()
        val merchantName = columns["merchant_id"]?.toString()
        val mcc = columns["mcc"]?.toString()
        // The !! here, on planned_at, tags, need_auto_cat and is_never_seen, means a row lacking
        // any of these throws NullPointerException instead of yielding an entity.
        val isDeleted = columns["is_deleted"].toBoolean()!!

        val plannedAt = columns["planned_at"].toTimestamp()!!
        val notificationType = OperationNotificationRangeType.Companion.fromValue(columns["notification_type"].toInt() ?: 0)
        val tags = columns["tags"]!!.toString()
        val needIxleVex = columns["need_auto_cat"].toBoolean()!!
        val isNeverSeen = columns["is_never_seen"].toBoolean()!!
        // A missing created_at is replaced with the current time at parse time, so repeated reads
        // of such a row give different dates.
        val createdAt : Date = columns["created_at"].toTimestamp() ?: Date()

        // Arguments are positional, and createdAt comes before needIxleVex here, unlike the column
        // order.
        val returning = RemindOperationEntity(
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
            plannedAt,
            notificationType,
            tags,
            createdAt,
            needIxleVex,
            isNeverSeen
        )
        return returning
    }

    /**
     * The != 1 test also drops rows whose is_deleted is NULL, because in SQL a comparison with
     * NULL is never true.
     */
    override fun listAll(): List<RemindOperationEntity> {
        return current {
            val rows = query(
                "SELECT ${colNames} FROM ${table} WHERE ${C_IS_DELETED} != 1",
                emptyArray()
            )
            parseRows(rows, this@RemindOperationDAOImpl::rowParser)
        }
    }

    /**
     * This throws NullPointerException when findById finds no row for id. Otherwise it copies the
     * stored entity with only isDeleted changed and returns the result of update, so every other
     * field keeps its stored value.
     */
    override fun updateIsDeleted(id: String, isDeleted: Boolean): RemindOperationEntity {
        return current {
            var operation = findById(id)!!
            update(operation.copy(isDeleted = isDeleted))
        }
    }
}
