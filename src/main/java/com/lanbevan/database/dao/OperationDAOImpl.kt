/*
 * Stores and reads operations: it turns an OperationEntity into a column-name map for writes and
 * back again for reads, and it answers filtered lists and aggregates over the operation table,
 * sometimes joined with TAG and OPERATION_TAG. Each query method builds SQL text whose {name}
 * placeholders go through toRawArguments, runs it with query inside current, and then either maps
 * every row through rowParser with mapRows or reduces the single result with firstDouble or
 * firstDate. Most queries skip rows whose is_deleted is 1. Every range with both a start and an
 * end date includes the start but not the end.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.firstDate
import com.lanbevan.database.firstDouble
import com.lanbevan.database.mapRows
import java.math.BigDecimal
import java.util.Date

class OperationDAOImpl(
    database: SqlDatabaseAccess
) : IdentifiedDAOImpl<OperationEntity>(database), OperationDAO {

    /**
     * Column names shared by columns, rowMapper, rowParser and the SQL strings, so changing a
     * value here changes that name in all of them.
     */
    companion object {
        const val C_EXTERNAL_ID = "external_id"
        const val C_USER_ID = "user_id"
        const val C_ACCOUNT_ID = "account_id"
        const val C_GROUP_ID = "group_id"
        const val C_COMMENT = "comment"
        const val C_CHARGED_AT = "charged_at"
        const val C_PROCESSED_AT = "processed_at"
        const val C_CREATED_AT = "created_at"
        const val C_AMOUNT = "amount"
        const val C_SIGN = "sign"
        const val C_CURRENCY = "currency"
        const val C_CURRENCY_RATE = "currency_rate"
        const val C_MAIN_TAG = "main_tag"
        const val C_NEED_AUTO_CAT = "need_auto_cat"
        const val C_SOURCE = "source"
        const val C_MERCHANT_NAME = "merchant_id"
        const val C_MCC = "mcc"
        const val C_LINKED_OPERATION_ID = "linked_operation_id"
        const val C_IS_DELETED = "is_deleted"
        const val C_IS_NEVER_SEEN = "is_never_seen"
        const val C_SCHEDULE_ID = "schedule_id"
        const val C_IS_PLANNED_NOTIFICATION_SHOWED =
            "is_planned_notification_showed"
    }

    /**
     * The full set of operation columns. rowMapper writes a key for each of these names and
     * rowParser reads each of them, so adding a column means touching all three.
     */
    override val columns: Array<String> = arrayOf(
        "id",
        C_EXTERNAL_ID,
        C_USER_ID,
        C_ACCOUNT_ID,
        C_GROUP_ID,
        C_COMMENT,
        C_CHARGED_AT,
        C_PROCESSED_AT,
        C_CREATED_AT,
        C_AMOUNT,
        C_SIGN,
        C_CURRENCY,
        C_CURRENCY_RATE,
        C_MAIN_TAG,
        C_SOURCE,
        C_MERCHANT_NAME,
        C_MCC,
        C_LINKED_OPERATION_ID,
        C_IS_DELETED,
        C_NEED_AUTO_CAT,
        C_IS_NEVER_SEEN,
        C_SCHEDULE_ID,
        C_IS_PLANNED_NOTIFICATION_SHOWED
    )


    /**
     * Builds the write map keyed by column name. Sign is stored as its value, source as its value
     * or null when the entity has no source, and every other field passes through unchanged.
     */
    override fun rowMapper(entity: OperationEntity): Map<String, Any?> =
        mapOf(
            "id" to entity.id,
            C_EXTERNAL_ID to entity.externalId,
            C_USER_ID to entity.userId,
            C_ACCOUNT_ID to entity.accountId,
            C_GROUP_ID to entity.groupId,
            C_COMMENT to entity.comment,
            C_CHARGED_AT to entity.chargedAt,
            C_PROCESSED_AT to entity.processedAt,
            C_CREATED_AT to entity.createdAt,
            C_AMOUNT to entity.amount,
            C_SIGN to entity.sign.value,
            C_CURRENCY to entity.currency,
            C_CURRENCY_RATE to entity.currencyRate,
            C_MAIN_TAG to entity.mainTagId,
            C_SOURCE to entity.source?.value,
            C_MERCHANT_NAME to entity.merchantName,
            C_MCC to entity.mcc,
            C_LINKED_OPERATION_ID to entity.linkedOperationId,
            C_IS_DELETED to entity.isDeleted,
            C_NEED_AUTO_CAT to entity.needIxleVex,
            C_IS_NEVER_SEEN to entity.isNeverSeen,
            C_SCHEDULE_ID to entity.scheduleId,
            C_IS_PLANNED_NOTIFICATION_SHOWED to entity.isPlannedNotificationShowed
        )

    /**
     * Rebuilds an entity from a read row. When a converter yields null, amount becomes zero,
     * currency rate becomes one, sign and source are looked up from 0, and the
     * planned-notification flag becomes false. charged_at, is_deleted, need_auto_cat and
     * is_never_seen are asserted non-null with !!, so a null in any of them throws
     * NullPointerException. id, user_id, account_id and currency use plain toString, so a null
     * there becomes the text "null".
     */
    override fun rowParser(columns: Map<String, Any?>): OperationEntity =
        OperationEntity(
            id = columns["id"].toString(),
            externalId = columns[C_EXTERNAL_ID]?.toString(),
            userId = columns[C_USER_ID].toString(),
            accountId = columns[C_ACCOUNT_ID].toString(),
            groupId = columns[C_GROUP_ID]?.toString(),
            comment = columns[C_COMMENT]?.toString(),
            chargedAt = toTimestamp(columns[C_CHARGED_AT])!!,
            processedAt = toTimestamp(columns[C_PROCESSED_AT]),
            createdAt = toTimestamp(columns[C_CREATED_AT]),
            amount = toBigDecimal(columns[C_AMOUNT]) ?: BigDecimal.ZERO,
            sign = Sign.fromValue(toInt(columns[C_SIGN]) ?: 0),
            currency = columns[C_CURRENCY].toString(),
            currencyRate = toBigDecimal(columns[C_CURRENCY_RATE]) ?: BigDecimal.ONE,
            mainTagId = columns[C_MAIN_TAG]?.toString(),
            source = Source.fromValue(toInt(columns[C_SOURCE]) ?: 0),
            merchantName = columns[C_MERCHANT_NAME]?.toString(),
            mcc = columns[C_MCC]?.toString(),
            linkedOperationId = columns[C_LINKED_OPERATION_ID]?.toString(),
            isDeleted = toBoolean(columns[C_IS_DELETED])!!,
            needIxleVex = toBoolean(columns[C_NEED_AUTO_CAT])!!,
            isNeverSeen = toBoolean(columns[C_IS_NEVER_SEEN])!!,
            scheduleId = columns[C_SCHEDULE_ID]?.toString(),
            isPlannedNotificationShowed = toBoolean(
                columns[C_IS_PLANNED_NOTIFICATION_SHOWED]
            ) ?: false
        )

    /**
     * Net total, in converted amounts, of non-deleted operations whose main tag is a non-deleted
     * tag of the given kind and whose charge time falls in [startDate, endDate). Each row adds
     * sign value × amount × currency rate before the absolute value is taken, so rows with
     * opposite sign values offset: sign values -1 and 1 on amounts 100 and 30 at rate 1 give -70,
     * returned as 70.
     */
    override fun amountByTagKindAndDateInterval(
        tagKind: TagKind,
        startDate: Date,
        endDate: Date
    ): BigDecimal = current {
        val q = ("SELECT abs(sum($table.$C_SIGN * $table.$C_AMOUNT * $table.$C_CURRENCY_RATE)) " +
            "FROM TAG INNER JOIN $table ON TAG.id = $C_MAIN_TAG " +
            "WHERE tag.kind = {kind} " +
            "AND tag.is_deleted = 0 " +
            "AND $C_CHARGED_AT >= {startDate} " +
            "AND $C_CHARGED_AT < {endDate} AND $table.$C_IS_DELETED != 1"
        ).toRawArguments("kind" to tagKind.value, "startDate" to startDate, "endDate" to endDate)
        BigDecimal.valueOf(query(q.first, q.second).firstDouble())
    }

    /**
     * Largest single amount × currency rate over the same rows as amountByTagKindAndDateInterval.
     * Sign is not applied, so an amount of 50 at rate 2 counts as 100 whatever its sign.
     */
    override fun getMaxAmount(
        tagKind: TagKind,
        startDate: Date,
        endDate: Date
    ): BigDecimal = current {
        val q = ("SELECT MAX($table.$C_AMOUNT * $table.$C_CURRENCY_RATE) " +
            "FROM TAG INNER JOIN $table ON TAG.id = $C_MAIN_TAG " +
            "WHERE tag.kind = {kind} " +
            "AND tag.is_deleted = 0 " +
            "AND $C_CHARGED_AT >= {startDate} " +
            "AND $C_CHARGED_AT < {endDate} AND $table.$C_IS_DELETED != 1"
        ).toRawArguments("kind" to tagKind.value, "startDate" to startDate, "endDate" to endDate)
        BigDecimal.valueOf(query(q.first, q.second).firstDouble())
    }

    /**
     * True when the account has at least one operation not marked deleted. LIMIT 1 caps the result
     * at one row, so the mapped list holds zero or one entity.
     */
    override fun hasAnyNotDeletedOperation(
        accountId: String
    ): Boolean = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_ACCOUNT_ID = {account_id} AND $C_IS_DELETED != 1 LIMIT 1"
        ).toRawArguments("account_id" to accountId)
        mapRows(query(" ${q.first}", q.second), ::rowParser)
    }.isNotEmpty()


    /**
     * Every stored operation, deleted ones included, in no defined order.
     */
    override fun listAll(): List<OperationEntity> = current {
        mapRows(query("SELECT $colNames FROM $table", emptyArray()), ::rowParser)
    }

    /**
     * All non-deleted operations that have a main tag, across all accounts, oldest charge time
     * first.
     */
    override fun listAllSpecified(): List<OperationEntity> = current {
        val q = "SELECT $colNames FROM $table " +
            "WHERE $C_MAIN_TAG IS NOT NULL AND $C_IS_DELETED != 1 ORDER BY $C_CHARGED_AT"
        mapRows(query(q, emptyArray()), ::rowParser)
    }

    /**
     * Operations with neither a main tag nor a linked operation, across all accounts, oldest
     * charge time first.
     */
    override fun listAllUnspecified(
        withDeleted: Boolean
    ): List<OperationEntity> = current {
        // With withDeleted true the deletion filter is empty, so deleted rows are returned too;
        // otherwise only rows with is_deleted equal to 0 remain. The trailing space keeps the
        // clause apart from ORDER BY once format fills %s.
        val deletionCheck = if (withDeleted) "" else "AND $C_IS_DELETED == 0 "
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_MAIN_TAG IS NULL AND $C_LINKED_OPERATION_ID IS NULL %s" +
            "ORDER BY $C_CHARGED_AT"
        ).format(deletionCheck)
        mapRows(query(q, emptyArray()), ::rowParser)
    }

    /**
     * Finds stored operations that match an incoming one on account, amount, sign, MCC and
     * merchant within [startDate, endDate), ignoring deleted rows. Every condition must hold, so a
     * row that differs in any one of them is not returned.
     */
    override fun listBankDuplicates(
        accountId: String,
        amount: BigDecimal,
        sign: Sign,
        startDate: Date,
        endDate: Date,
        mcc: String,
        merchantName: String
    ): List<OperationEntity> = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_ACCOUNT_ID = {account_id} " +
            "AND $C_AMOUNT = {amount} " +
            "AND $C_CHARGED_AT >= {startDate} " +
            "AND $C_CHARGED_AT < {endDate} " +
            "AND $C_SIGN = {sign} " +
            "AND $C_MCC = {mcc} " +
            "AND $C_MERCHANT_NAME = {merchant_id} " +
            "AND $C_IS_DELETED != 1"
        ).toRawArguments(
            "account_id" to accountId, "amount" to amount,
            "startDate" to startDate, "endDate" to endDate,
            "sign" to sign, "mcc" to mcc, "merchant_id" to merchantName
        )
        mapRows(query(q.first, q.second), ::rowParser)
    }

    /**
     * Non-deleted operations of one account, oldest charge time first.
     */
    override fun listByAccount(
        accountId: String
    ): List<OperationEntity> = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_ACCOUNT_ID = {account_id} AND $C_IS_DELETED != 1 ORDER BY $C_CHARGED_AT"
        ).toRawArguments("account_id" to accountId)
        mapRows(query(" ${q.first}", q.second), ::rowParser)
    }

    /**
     * Non-deleted operations of all accounts charged in [startDate, endDate). With consecutive
     * intervals [a, b) and [b, c), an operation charged exactly at b appears only in the second.
     */
    override fun listByDateInterval(
        startDate: Date,
        endDate: Date
    ): List<OperationEntity> = current {
        val q = ("SELECT $colNames  FROM $table " +
            "WHERE $C_CHARGED_AT >= {startDate} AND $C_CHARGED_AT < {endDate} AND $C_IS_DELETED != 1"
        ).toRawArguments("startDate" to startDate, "endDate" to endDate)
        mapRows(query(q.first, q.second), ::rowParser)
    }

    /**
     * All operations with this external id, deleted ones included; more than one row can come
     * back.
     */
    override fun listByExternalId(
        id: String
    ): List<OperationEntity> = current {
        val q = "SELECT $colNames FROM $table WHERE $C_EXTERNAL_ID = {external_id}"
            .toRawArguments("external_id" to id)
        mapRows(query(" ${q.first}", q.second), ::rowParser)
    }

    /**
     * Non-deleted operations with the given main tag charged in [startDate, endDate), with no
     * ordering.
     */
    override fun listByTagAndDateInterval(
        mainTagId: String,
        startDate: Date,
        endDate: Date
    ): List<OperationEntity> = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_MAIN_TAG = {main_tag} AND $C_CHARGED_AT >= {startDate} AND $C_CHARGED_AT < {endDate} AND $C_IS_DELETED != 1"
        ).toRawArguments("main_tag" to mainTagId, "startDate" to startDate, "endDate" to endDate)
        mapRows(query(q.first, q.second), ::rowParser)
    }

    /**
     * Operations with neither a main tag nor a linked operation. Unlike listAllUnspecified, it has
     * no deletion filter and no ordering.
     */
    override fun listLocal(): List<OperationEntity> = current {
        val q = "SELECT $colNames FROM $table " +
            "WHERE ($C_MAIN_TAG IS NULL AND $C_LINKED_OPERATION_ID IS NULL)"
        mapRows(query(q, emptyArray()), ::rowParser)
    }

    /**
     * Rows flagged in need_auto_cat that still have no main tag and no linked operation and are
     * not deleted. Once a main tag or a link is set, the row drops out of this list.
     */
    override fun listNeedIxleVex(): List<OperationEntity> = current {
        val q = "SELECT $colNames FROM $table " +
            "WHERE $C_NEED_AUTO_CAT = 1 AND $C_MAIN_TAG IS NULL AND $C_LINKED_OPERATION_ID IS NULL AND $C_IS_DELETED == 0"
        mapRows(query(q, emptyArray()), ::rowParser)
    }

    /**
     * Non-deleted operations of one account charged at or after startDate, with no upper bound and
     * no ordering.
     */
    override fun listPlannedOperationsByAccount(
        accountId: String,
        startDate: Date
    ): List<OperationEntity> = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_IS_DELETED != 1 AND $C_ACCOUNT_ID = {account_id} AND $C_CHARGED_AT >= {startDate}"
        ).toRawArguments("account_id" to accountId, "startDate" to startDate)
        mapRows(query(q.first, q.second), ::rowParser)
    }

    /**
     * Non-deleted operations whose planned-notification flag is not 1, across every account and
     * date.
     */
    override fun listPlannedOperationsWithoutNotification(): List<OperationEntity> = current {
        val q = "SELECT $colNames FROM $table " +
            "WHERE $C_IS_DELETED != 1 AND $C_IS_PLANNED_NOTIFICATION_SHOWED != 1"
        mapRows(query(q, emptyArray()), ::rowParser)
    }

    /**
     * Tagged, non-deleted operations of one account, oldest charge time first. listUnspecified is
     * its complement over the same account and deletion filter.
     */
    override fun listSpecified(accountId: String): List<OperationEntity> = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_ACCOUNT_ID = {account_id} AND $C_MAIN_TAG IS NOT NULL AND $C_IS_DELETED != 1 ORDER BY $C_CHARGED_AT"
        ).toRawArguments("account_id" to accountId)
        mapRows(query(" ${q.first}", q.second), ::rowParser)
    }

    override fun listUnspecified(accountId: String): List<OperationEntity> = current {
        val q = ("SELECT $colNames FROM $table " +
            "WHERE $C_ACCOUNT_ID = {account_id} AND $C_MAIN_TAG IS NULL AND $C_IS_DELETED != 1 ORDER BY $C_CHARGED_AT"
        ).toRawArguments("account_id" to accountId)
        mapRows(query(" ${q.first}", q.second), ::rowParser)
    }

    /**
     * Every operation with a non-null external id, deleted ones included.
     */
    override fun listWithExternalId(): List<OperationEntity> = current {
        val q = "SELECT $colNames FROM $table WHERE $C_EXTERNAL_ID NOT NULL"
        mapRows(query(q, emptyArray()), ::rowParser)
    }

    override fun oldestExpenses(): Date? =
        oldestByKind(TagKind.EXPENSE)

    /**
     * Earliest charge time among the listed accounts, counting deleted and untagged operations
     * alike, since there is no deletion filter or TAG join. The ids are inlined into an IN list,
     * so [a, b] becomes ('a', 'b').
     */
    override fun oldestForAllAccounts(accountsIdList: List<String>): Date? = current {
        // Quotes inside ids are doubled so each id stays a single SQL string literal
        val list = accountsIdList.joinToString("', '", "('", "')") { it.replace("'", "''") }
        val q = "SELECT MIN($table.$C_CHARGED_AT) FROM $table " +
            "WHERE $C_ACCOUNT_ID IN $list"
        query(q, emptyArray()).firstDate()
    }

    override fun oldestIncome(): Date? =
        oldestByKind(TagKind.INCOME)

    override fun oldestWithTagExpenses(): Date? =
        oldestWithTagByKind(TagKind.EXPENSE)

    override fun oldestWithTagIncome(): Date? =
        oldestWithTagByKind(TagKind.INCOME)

    /**
     * Loads the operation, copies it with only the deleted flag changed, writes it back and
     * returns what update returns. If findById returns null, the !! throws NullPointerException.
     */
    override fun updateIsDeleted(id: String, isDeleted: Boolean): OperationEntity = current {
        val operation = findById(id)!!
        update(operation.copy(isDeleted = isDeleted))
    }

    /**
     * Earliest charge time of non-deleted operations whose main tag is a non-deleted tag of the
     * given kind. kind.value is written into the SQL text rather than bound as an argument.
     */
    private fun oldestByKind(kind: TagKind): Date? = current {
        val q = "SELECT MIN($table.$C_CHARGED_AT) FROM $table INNER JOIN TAG " +
            "ON TAG.id = $C_MAIN_TAG WHERE TAG.kind = ${kind.value} " +
            "AND TAG.is_deleted = 0 AND $table.$C_IS_DELETED != 1"
        query(q, emptyArray()).firstDate()
    }

    /**
     * Like oldestByKind, but also requires at least one non-deleted OPERATION_TAG row for the
     * operation. An operation with several such rows is joined once per row, which leaves MIN
     * unchanged.
     */
    private fun oldestWithTagByKind(kind: TagKind): Date? = current {
        val q = "SELECT MIN($table.$C_CHARGED_AT) FROM $table " +
            "INNER JOIN TAG ON TAG.id = $C_MAIN_TAG " +
            "INNER JOIN OPERATION_TAG AS opT ON $table.id = opT.operation_id AND opT.is_deleted = 0 " +
            "WHERE TAG.kind = ${kind.value} " +
            "AND TAG.is_deleted = 0 AND $table.$C_IS_DELETED != 1 "
        query(q, emptyArray()).firstDate()
    }
}
