/*
 * Reads repeatable operations from REPEATABLE_OPERATION as a read-only view, joined with their
 * source account, linked account, main tag, budget and tag names. Each query method builds a WHERE
 * condition and puts it into the sqlSpecifyAll template through formatSqlSpecifyAll. It binds the
 * {named} placeholders with toRawArguments, runs the query inside current and turns each row into
 * an OperationViewEntity with rowParser. Several listings then pass their rows through
 * getNamedTags, which reaches the database through getAndParseTags and rowNamedTagsParser. Every
 * write method throws.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.database.mapCursor
import com.lanbevan.database.startOfDay
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements NamedTagsOperationDAO so that getNamedTags can call back into getAndParseTags with
 * this DAO's row format.
 */
class RepeatOperationViewDAOImpl(database: SqlDatabaseAccess) : DAOImpl<OperationViewEntity>(database), RepeatOperationViewDAO, SpecifyAllFormat, NamedTagsOperationDAO {
    override val tableName = "REPEATABLE_OPERATION"

    /**
     * The template has two %s slots. The first is the WHERE condition, which is pasted straight
     * before GROUP BY, so each condition ends in a space or a closing parenthesis. The second
     * follows ORDER BY and receives the limit in listBySettings. The joins to tag t and to
     * OPERATION can give several rows per operation, and GROUP BY op.id folds them back into one.
     * tag_names joins the names of non-deleted matching tags with ';'. The INNER JOIN drops
     * operations whose source account row is missing.
     */
    override val sqlSpecifyAll = "SELECT " +
            "op.$C_ID, " +
            "op.account_id, " +
            "op.comment, " +
            "op.end_date, " +
            "op.amount, " +
            "op.sign, " +
            "op.currency, " +
            "op.currency_rate, " +
            "op.merchant_id, " +
            "op.tags, " +
            "op.mcc, " +
            "op.confirmation_type, " +
            "op.need_auto_cat, " +
            "op.is_never_seen, " +
            "op.week_days_for_repeat, " +
            "op.next_execution_date, " +
            "op.schedule_type, " +
            "op.source_account_id, " +
            "op.notification_type, " +
            "op.created_at, " +
            "(SELECT group_concat(tg.name, ';') FROM TAG AS tg WHERE ${tagIdInStoredTags("tg")} AND tg.$C_IS_DELETED = 0) as tag_names, " +
            "account.name AS $C_ACCOUNT_NAME, " +
            "account.icon AS $C_ACCOUNT_ICON, " +
            "account.color AS $C_ACCOUNT_COLOR, " +
            "account.bank_id AS $C_ACCOUNT_BANK_ID, " +
            "maintag.id AS $C_TAG_ID, " +
            "maintag.name AS $C_TAG_NAME, " +
            "maintag.kind AS $C_TAG_KIND, " +
            "maintag.icon AS $C_TAG_ICON, " +
            "linked_ac.bank_id AS linked_account_bank_id, " +
            "linked_ac.name AS linked_account_name, " +
            "linked_ac.icon AS linked_account_icon, " +
            "linked_ac.color AS linked_account_color, " +
            "budget.tag_id AS $C_BUDGET_ID, " +
            "budget.amount AS $C_BUDGET_AMOUNT, " +
            "budget.start_date AS $C_BUDGET_START_DATE, " +
            "budget.duration AS $C_BUDGET_DURATION_TYPE, ".plus("budget.cached_spent_amount AS $C_BUDGET_SPENT_AMOUNT, ") +
            "budget.cached_count AS $C_BUDGET_COUNT " +
            "FROM $tableName AS op "+
            "INNER JOIN ACCOUNT AS account ON account.id = op.source_account_id "+
            "LEFT JOIN TAG AS t ON ${tagIdInStoredTags("t")} AND t.$C_IS_DELETED = 0 "+
            "LEFT JOIN TAG AS maintag ON op.main_tag = maintag.id "+
            "LEFT JOIN BUDGET AS budget ON op.main_tag = budget.tag_id " +
            "LEFT OUTER JOIN OPERATION AS operations ON op.id=schedule_id " +
            "LEFT JOIN ACCOUNT AS linked_ac ON op.account_id = linked_ac.id "+
            "WHERE %s" +
            "GROUP BY op.$C_ID " +
            "ORDER BY op.end_date DESC %s"

    /**
     * Placeholder name inside whereDates. Callers bind it to Date(0), so an operation whose
     * end_date equals that value passes whatever interval is requested.
     */
    private val EndlessOperationEdge = "EndlessOperationEdge"

    /**
     * Keeps non-deleted operations whose end_date lies inclusively between the two interval edges,
     * equals the EndlessOperationEdge value, or is NULL. Every user of this condition must bind
     * IntervalLeftEdge, IntervalRightEdge and EndlessOperationEdge.
     */
    private val whereDates = sqlRepeatOperationNotDeleted + sqlAnd +
            "((op.end_date >= {IntervalLeftEdge} $sqlAnd op.end_date <= {IntervalRightEdge} )" + sqlOr +
            "op.end_date = {$EndlessOperationEdge}" +
            sqlOr +
            "op.end_date is NULL)"

    // The view is read-only.
    override fun create(entity: OperationViewEntity): Nothing =
        throw Exception("view model should not be changed")

    override fun createOrUpdate(entity: OperationViewEntity, ignoredCols: Collection<String>): Nothing =
        throw Exception("view model should not be changed")

    override fun delete(entity: OperationViewEntity): Nothing =
        throw Exception("view model should not be changed")

    override fun update(entity: OperationViewEntity): OperationViewEntity {
        throw Exception("view model should not be changed")
    }

    /**
     * Because every write path throws, no column mapping is supplied.
     */
    override fun rowMapper(entity: OperationViewEntity): Map<String, Any?> = emptyMap()

    /**
     * Nullable columns fall back to defaults: zero for amount, rate, sign and tag kind,
     * UNRECOGNIZED for notification and confirmation type, and the current time for dates. A few
     * columns have no fallback: week_days_for_repeat is cast to String, schedule_type to Long, and
     * account name and color are asserted non-null, so a NULL in any of them throws. chargedAt and
     * createdAt both come from created_at. accountId is the source account, while account_id
     * becomes the linked account.
     */
    override fun rowParser(columns: Map<String, Any?>): OperationViewEntity =
        OperationViewEntity(
            id = columns[C_ID].toString(),
            comment = columns["comment"]?.toString(),
            amount = toBigDecimal(columns["amount"]) ?: BigDecimal.ZERO,
            sign = Sign.fromValue(toInt(columns["sign"]) ?: 0),
            currency = columns["currency"].toString(),
            currencyRate = toBigDecimal(columns["currency_rate"]) ?: BigDecimal.ZERO,
            source = Source.REPEATABLE.value,
            merchantId = columns["merchant_id"]?.toString(),
            mcc = columns["mcc"]?.toString(),
            mainTagId = columns[C_TAG_ID]?.toString(),
            mainTagName = columns[C_TAG_NAME]?.toString(),
            mainTagIcon = columns[C_TAG_ICON]?.toString(),
            mainTagKind = TagKind.fromValue(toInt(columns[C_TAG_KIND]) ?: 0),
            tagNames = tagStringToList(columns[C_TAG_NAMES]?.toString()),
            budgetId = columns[C_BUDGET_ID]?.toString(),
            budgetAmount = toBigDecimal(columns[C_BUDGET_AMOUNT]),
            budgetStartDate = toTimestamp(columns[C_BUDGET_START_DATE]),
            budgetDurationType = toInt(columns[C_BUDGET_DURATION_TYPE])?.let { DurationType.fromValue(it) },
            budgetSpentAmount = toBigDecimal(columns[C_BUDGET_SPENT_AMOUNT]),
            budgetCount = toInt(columns[C_BUDGET_COUNT]),
            needIxleVex = toBoolean(columns["need_auto_cat"]) ?: false,
            isNeverSeen = toBoolean(columns["is_never_seen"]) ?: false,
            tags = columns["tags"]?.toString() ?: "",
            notificationType = OperationNotificationRangeType.fromValue(
                toInt(columns["notification_type"]) ?: OperationNotificationRangeType.UNRECOGNIZED.value
            ),
            endDate = toTimestamp(columns["end_date"]),
            chargedAt = toTimestamp(columns["created_at"]) ?: Date(),
            createdAt = toTimestamp(columns["created_at"]) ?: Date(),
            weekDaysForRepeat = WeekDay.parseDays(columns["week_days_for_repeat"] as String),
            nextExecutionDate = toTimestamp(columns["next_execution_date"]) ?: Date(),
            scheduleType = OperationScheduleType.fromValue((columns["schedule_type"] as Long).toInt()),
            confirmationType = OperationConfirmationType.fromValue(
                toInt(columns["confirmation_type"]) ?: OperationConfirmationType.UNRECOGNIZED.value
            ),
            accountId = columns["source_account_id"].toString(),
            accountBankId = columns[C_ACCOUNT_BANK_ID]?.toString(),
            accountName = columns[C_ACCOUNT_NAME]!!.toString(),
            accountIcon = columns[C_ACCOUNT_ICON]?.toString().orEmpty(),
            accountColor = columns[C_ACCOUNT_COLOR]!!.toString(),
            linkedAccountId = columns["account_id"]?.toString(),
            linkedAccountBankId = columns["linked_account_bank_id"]?.toString(),
            linkedAccountName = columns["linked_account_name"]?.toString(),
            linkedAccountIcon = columns["linked_account_icon"]?.toString(),
            linkedAccountColor = columns["linked_account_color"]?.toString()
        )

    /**
     * Pairs each operation id with its tag names split from the ';'-joined tag_names column; used
     * as the row mapper in getAndParseTags.
     */
    fun rowNamedTagsParser(columns: Map<String, Any?>): Pair<String, List<String>> =
        columns[C_ID].toString() to tagStringToList(columns[C_TAG_NAMES]?.toString())

    /**
     * Runs the SQL supplied by the caller with only operationIdKey bound to the given id, and
     * returns one id-and-names pair per row.
     */
    override fun SqlDatabaseAccess.getAndParseTags(sql: String, operationId: String): List<Pair<String, List<String>>> {
        val pair = toRawArguments(sql, operationIdKey to operationId)
        return query(pair.first, pair.second).mapCursor(::rowNamedTagsParser)
    }

    /**
     * Midnight of the current day; used as the lowest left edge for interval queries.
     */
    private fun getTodayWithoutTime(): Date = Date().startOfDay()

    /**
     * Adds one numbered argument per value and returns a parenthesised placeholder list. For
     * example, prefix "accountId" with values a and b adds accountId0=a and accountId1=b and
     * returns "({accountId0}, {accountId1})". An empty list returns "()", so callers only use it
     * for non-empty lists.
     */
    private fun listToPlaceholders(prefix: String, values: List<String>, arguments: MutableList<Pair<String, Any>>): String =
        values.mapIndexed { index, value ->
            arguments.add("$prefix$index" to value)
            "{$prefix$index}"
        }.joinToString(", ", "(", ")")

    /**
     * Returns the matching rows as a list. A row matches when it has confirmation_type 1 and its
     * next_execution_date lies more than one day (86,400,000 ms) before the
     * getDatePlusDaysWithoutTime(1) edge. For example, a date two days before the edge gives
     * 172,800,000, which matches.
     */
    override fun hasAnyNotConfirmedOperations() = current {
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        val sql = formatSqlSpecifyAll(sqlRemindOperationNotDeleted + sqlAnd +
                "({plusOneDayRightEdge} - op.next_execution_date) > $oneDayMillis " +
                sqlAnd +
                "op.confirmation_type = 1 ")
        val pair = toRawArguments(sql,
            "plusOneDayRightEdge" to getDatePlusDaysWithoutTime(1)
        )
        query(pair.first, pair.second)
            .mapCursor(::rowParser)
    }
    /**
     * True when the full joined query yields at least one row for this id. Because of the INNER
     * JOIN on the source account, an operation without that account row reports false.
     */
    override fun hasOperationById(operationId: String) = current {
        val sql = formatSqlSpecifyAll("(op.$C_ID = {operationId}) ")
        val pair = toRawArguments(sql,
            "operationId" to operationId
        )
        !query(pair.first, pair.second)
            .mapCursor(::rowParser).isEmpty()
    }


    /**
     * Uses a half-open created_at window [startDate, endDate) and keeps only confirmation_type 0.
     * A row whose is_deleted is NULL fails the != 1 test in SQL.
     */
    override fun listAllAutoConfirmToday(startDate: Date, endDate: Date) = current {
        val sql = formatSqlSpecifyAll(" op.$C_IS_DELETED != 1 $sqlAnd" +
                "op.created_at >= {IntervalLeftEdge}$sqlAnd" +
                "op.created_at < {IntervalRightEdge}$sqlAnd" +
                "op.confirmation_type = 0 "
        )
        val pair = toRawArguments(sql,
            "IntervalLeftEdge" to startDate,
            "IntervalRightEdge" to endDate
        )
        query(pair.first, pair.second)
            .mapCursor(::rowParser)
    }

    /**
     * Same half-open window and confirmation filter as above, applied to next_execution_date
     * instead of created_at, with the reminder not-deleted condition.
     */
    override fun listAllNextExecutionDateToday(startDate: Date, endDate: Date) = current {
        val sql = formatSqlSpecifyAll(sqlRemindOperationNotDeleted + sqlAnd +
                "op.next_execution_date >= {IntervalLeftEdge}$sqlAnd" +
                "op.next_execution_date < {IntervalRightEdge}$sqlAnd" +
                "op.confirmation_type = 0 "
        )
        val pair = toRawArguments(sql,
            "IntervalLeftEdge" to startDate,
            "IntervalRightEdge" to endDate
        )
        query(pair.first, pair.second)
            .mapCursor(::rowParser)
    }

    /**
     * Unlike listAllUnspecified, these rows are returned without passing through getNamedTags.
     */
    override fun listAllToday(startDate: Date, endDate: Date) = current {
        val sql = formatSqlSpecifyAll(" op.$C_IS_DELETED != 1 $sqlAnd" +
                "op.created_at >= {IntervalLeftEdge}$sqlAnd" +
                "op.created_at < {IntervalRightEdge} "
        )
        val pair = toRawArguments(sql,
            "IntervalLeftEdge" to startDate,
            "IntervalRightEdge" to endDate
        )
        query(pair.first, pair.second)
            .mapCursor(::rowParser)
    }


    override fun listAllUnspecified(
        startDate: Date,
        endDate: Date
    ) = current {

        // The date condition alone; the filters are added in listBySettings.
        val sql = formatSqlSpecifyAll(whereDates)
        // The left edge is never earlier than today's midnight. For example, a startDate of
        // yesterday becomes today 00:00, while a startDate of next week is kept as it is.
        val pair = toRawArguments(sql,
            "IntervalLeftEdge" to if (startDate.after(getTodayWithoutTime())) startDate else getTodayWithoutTime(),
            "IntervalRightEdge" to endDate,
            EndlessOperationEdge to Date(0)
        )
        // An empty result skips the getNamedTags round trip, and orEmpty turns the resulting null
        // into an empty list.
        query(pair.first, pair.second)
            .mapCursor(::rowParser)
            .takeIf { it.isNotEmpty() }
            ?.let{getNamedTags(this, it)}
            .orEmpty()
    }

    /**
     * Keeps reminder operations with a nonzero confirmation type that either are WEEKLY (on any
     * date) or fall in the day window matching their notification type. For example, N_THREE_DAYS
     * requires next_execution_date within [start of day+3, start of day+4).
     */
    override fun listOperationsToBeNotifiedToday() = current {
        val sql = formatSqlSpecifyAll(sqlRemindOperationNotDeleted + sqlAnd +
                "op.confirmation_type <> 0" +
                sqlAnd +
                "(((op.next_execution_date >= {plusOneDayLeftEdge}$sqlAnd" +
                "op.next_execution_date < {plusOneDayRightEdge}$sqlAnd" +
                "op.notification_type = {plusOneDayNotificationType})" +
                sqlOr +
                "(op.next_execution_date >= {plusThreeDaysLeftEdge}$sqlAnd" +
                "op.next_execution_date < {plusThreeDaysRightEdge}$sqlAnd" +
                "op.notification_type = {plusThreeDaysNotificationType})" +
                sqlOr +
                "(op.next_execution_date >= {plusTenDaysLeftEdge}$sqlAnd" +
                "op.next_execution_date < {plusTenDaysRightEdge}$sqlAnd" +
                "op.notification_type = {plusTenDaysNotificationType}))" +
                sqlOr + "op.schedule_type = ${OperationScheduleType.WEEKLY.value}) ")
        // Each window spans one calendar day: its left edge is the given number of days ahead and
        // its right edge one day later.
        val pair = toRawArguments(sql,
            "plusOneDayLeftEdge" to getDatePlusDaysWithoutTime(1),
            "plusOneDayRightEdge" to getDatePlusDaysWithoutTime(2),
            "plusOneDayNotificationType" to OperationNotificationRangeType.N_ONE_DAY.value,
            "plusThreeDaysLeftEdge" to getDatePlusDaysWithoutTime(3),
            "plusThreeDaysRightEdge" to getDatePlusDaysWithoutTime(4),
            "plusThreeDaysNotificationType" to OperationNotificationRangeType.N_THREE_DAYS.value,
            "plusTenDaysLeftEdge" to getDatePlusDaysWithoutTime(10),
            "plusTenDaysRightEdge" to getDatePlusDaysWithoutTime(11),
            "plusTenDaysNotificationType" to OperationNotificationRangeType.N_TEN_DAYS.value
        )
        val operations = query(pair.first, pair.second)
            .mapCursor(::rowParser)
        // Runs even when the list is empty, unlike the guarded calls in the other listings.
        getNamedTags(this, operations)
    }

    /**
     * Starts from whereDates and appends one AND clause for each non-empty filter, collecting the
     * generated list placeholders in listArguments.
     */
    override fun listBySettings(
        startDate: Date,
        endDate: Date,
        searchingValue: String,
        accountsId: List<String>,
        categoriesId: List<String>,
        tagsId: List<String>,
        limit: Int,
        minAmount: Int,
        maxAmount: Int
    ) = current {
            val sqlWhere = StringBuilder()
            val listArguments = mutableListOf<Pair<String, Any>>()
            sqlWhere.append(whereDates)

            // The search value is bound wrapped in % on both sides, so this is a substring match.
            // It also matches t.name, which is any tag joined to the operation.
            if (searchingValue.isNotEmpty()) {
                sqlWhere.append("$sqlAnd (op.comment like {searchingValue} OR op.merchant_id like {searchingValue} OR op.amount like {searchingValue} OR t.name like {searchingValue})")
            }
            if (accountsId.isNotEmpty()) {
                // The same placeholders are used twice below, so each account id is checked
                // against both the linked and the source account.
                val accounts = listToPlaceholders("accountId", accountsId, listArguments)

                sqlWhere.append("$sqlAnd (op.account_id in $accounts $sqlOr op.source_account_id in $accounts)")
            }
            if (categoriesId.isNotEmpty()) {

                // main_tag_id is the C_TAG_ID alias of maintag.id from the select list.
                sqlWhere.append("$sqlAnd main_tag_id in ${listToPlaceholders("categoryIdItem", categoriesId, listArguments)} ")
            }
            if (tagsId.isNotEmpty()) {

                // These values are compared with tag names, not with ids.
                sqlWhere.append("$sqlAnd t.name in ${listToPlaceholders("tagIdItem", tagsId, listArguments)} ")
            }

            // The amount range applies when either bound is narrowed. The bounds are inlined as
            // integers rather than bound.
            if (minAmount != 0 || maxAmount != Int.MAX_VALUE) {
                sqlWhere.append("$sqlAnd op.amount >= $minAmount AND op.amount <= $maxAmount ")
            }

            // The limit goes into the slot after ORDER BY.
            val sql = formatSqlSpecifyAll(sqlWhere.toString(), limit)
            // The generated list arguments are spread in after the fixed names. The date edges
            // repeat the clamping used in listAllUnspecified, and searchingValue is bound even
            // when no search clause was added.
            val pair = toRawArguments(sql,
                "categoryId" to categoriesId,
                "searchingValue" to "%$searchingValue%",
                "tagId" to tagsId,
                "minAmount" to minAmount,
                "maxAmount" to maxAmount,
                "IntervalLeftEdge" to if (startDate.after(getTodayWithoutTime())) startDate else getTodayWithoutTime(),
                "IntervalRightEdge" to endDate,
                EndlessOperationEdge to Date(0),
                *listArguments.toTypedArray()
            )
            query(pair.first, pair.second)
                .mapCursor(::rowParser)
                .takeIf { it.isNotEmpty() }?.let{getNamedTags(this, it)}
                .orEmpty()

    }

    /**
     * Used both as aliases in sqlSpecifyAll and as keys in rowParser, so renaming one keeps both
     * sides in step. The exception is C_TAG_NAMES, which the query writes literally as tag_names.
     * C_ID and C_IS_DELETED are real table columns rather than aliases.
     */
    companion object {
        const val C_ACCOUNT_BANK_ID = "account_bank_id"
        const val C_ACCOUNT_COLOR = "account_color"
        const val C_ACCOUNT_ICON = "account_icon"
        const val C_ACCOUNT_NAME = "account_name"
        const val C_BUDGET_AMOUNT = "budget_amount"
        const val C_BUDGET_COUNT = "budget_count"
        const val C_BUDGET_DURATION_TYPE = "budget_duration_type"
        const val C_BUDGET_ID = "budget_id"
        const val C_BUDGET_SPENT_AMOUNT = "budget_spent_amount"
        const val C_BUDGET_START_DATE = "budget_start_date"
        const val C_ID = "id"
        const val C_IS_DELETED = "is_deleted"
        const val C_TAG_ICON = "main_tag_icon"
        const val C_TAG_ID = "main_tag_id"
        const val C_TAG_KIND = "main_tag_kind"
        const val C_TAG_NAME = "main_tag_name"
        const val C_TAG_NAMES = "tag_names"
    }

}
