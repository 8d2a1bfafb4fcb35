/*
 * Reads bank operations as a read-only joined view. One SELECT template joins each operation with
 * its account, its live tags, its main tag, the linked operation's account and the main tag's
 * budget. Every query method writes a WHERE condition with named {…} placeholders, passes it
 * through formatSqlSpecifyAll and toRawArguments together with name–value pairs, runs query inside
 * current and maps each row with rowParser. The shared fragments sqlWhereSpecified and
 * sqlWhereUnspecified split operations into those with a main tag or a link and those with
 * neither. The two batched methods run a second, day-wide query and merge the results, while every
 * write method throws.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.addDays
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.parseRow
import com.lanbevan.database.parseRows
import com.lanbevan.database.startOfDay
import java.math.BigDecimal
import java.util.Date

/**
 * Implements OperationViewDAO on top of DAOImpl; the query template it must supply for
 * SpecifyAllFormat is sqlSpecifyAll.
 */
class OperationViewDAOImpl(database: SqlDatabaseAccess) : DAOImpl<OperationViewEntity>(database), OperationViewDAO, SpecifyAllFormat {
    /**
     * The template has two %s slots: the first follows WHERE and takes each method's condition,
     * and the second follows ORDER BY, so anything placed there applies after sorting by
     * charged_at descending. The LEFT JOINs on OPERATION_TAG and TAG give one row per live tag,
     * and GROUP BY op.id folds those back into one row per operation, with group_concat joining
     * the tag names by ';'. Every alias here must match a key read in rowParser. The INNER JOIN on
     * ACCOUNT drops any operation whose account row is missing.
     */
    override val sqlSpecifyAll: String =
        "SELECT " +
                "op.$C_ID, " +
                "op.account_id, " +
                "op.comment, " +
                "op.charged_at, " +
                "op.processed_at, " +
                "op.created_at, " +
                "op.amount, " +
                "op.sign, " +
                "op.currency, " +
                "op.currency_rate, " +
                "op.source, " +
                "op.merchant_id, " +
                "op.schedule_id, " +
                "op.mcc, " +
                "op.linked_operation_id, " +
                "op.need_auto_cat, " +
                "op.is_never_seen, " +
                "group_concat(t.name, ';') as $C_TAG_NAMES, " +
                "account.name AS $C_ACCOUNT_NAME, " +
                "account.icon AS $C_ACCOUNT_ICON, " +
                "account.color AS $C_ACCOUNT_COLOR, " +
                "account.bank_id AS $C_ACCOUNT_BANK_ID, " +
                "maintag.$C_ID AS $C_TAG_ID, " +
                "maintag.name AS $C_TAG_NAME, " +
                "maintag.kind AS $C_TAG_KIND, " +
                "maintag.icon AS $C_TAG_ICON, " +
                "linked.account_id AS $C_LINKED_ACCOUNT_ID, " +
                "linked_ac.bank_id AS $C_LINKED_ACCOUNT_BANK_ID, " +
                "linked_ac.name AS $C_LINKED_ACCOUNT_NAME, " +
                "linked_ac.icon AS $C_LINKED_ACCOUNT_ICON, " +
                "linked_ac.color AS $C_LINKED_ACCOUNT_COLOR, " +
                "budget.tag_id AS $C_BUDGET_ID, " +
                "budget.amount AS $C_BUDGET_AMOUNT, " +
                "budget.start_date AS $C_BUDGET_START_DATE, " +
                "budget.duration AS $C_BUDGET_DURATION_TYPE, " +
                "budget.cached_spent_amount AS $C_BUDGET_SPENT_AMOUNT, " +
                "budget.cached_count AS $C_BUDGET_COUNT " +
                "FROM OPERATION AS op " +
                "INNER JOIN ACCOUNT AS account ON account.id = op.account_id " +
                "LEFT JOIN OPERATION_TAG AS opT ON op.id = opT.operation_id AND opT.is_deleted = 0 " +
                "LEFT JOIN TAG AS t ON opT.tag_id = t.id AND t.is_deleted = 0 " +
                "LEFT JOIN TAG AS maintag ON op.main_tag = maintag.id " +
                "LEFT JOIN OPERATION AS linked ON op.linked_operation_id = linked.id " +
                "LEFT JOIN ACCOUNT AS linked_ac ON linked.account_id = linked_ac.id " +
                "LEFT JOIN BUDGET AS budget ON op.main_tag = budget.tag_id " +
                "WHERE %s" +
                "GROUP BY op.$C_ID " +
                "ORDER BY op.charged_at DESC " +
                "%s"

    /**
     * Keeps rows that have no main tag or whose main tag kind is not 3. The IS NULL branch is
     * needed because a != comparison against NULL is never true in SQL, so without it untagged
     * rows would drop out.
     */
    private val sqlWhereUnspecifiedFilter =
        "(maintag.kind IS NULL OR maintag.kind != 3) AND $sqlRemindOperationNotDeleted"

    /**
     * Matches operations that have a main tag or a link to another operation, combined with the
     * sqlRemindOperationNotDeleted condition.
     */
    private val sqlWhereSpecified =
        "(op.main_tag IS NOT NULL OR op.linked_operation_id IS NOT NULL) $sqlAnd $sqlRemindOperationNotDeleted"

    /**
     * This is the exact complement of the first clause of sqlWhereSpecified. With main_tag NULL,
     * the maintag join yields a NULL kind, so the IS NULL branch of the kind filter always passes
     * for these rows.
     */
    private val sqlWhereUnspecified =
        "(op.main_tag IS NULL AND op.linked_operation_id IS NULL) $sqlAnd $sqlWhereUnspecifiedFilter"

    /**
     * Rows are assembled from several joined tables, so the write methods are refused. create,
     * createOrUpdate and delete are typed Nothing because their only path is the throw.
     */
    override fun create(entity: OperationViewEntity): Nothing {
        throw Exception("view model should not be changed")
    }

    override fun createOrUpdate(entity: OperationViewEntity, ignoredCols: Collection<String>): Nothing {
        throw Exception("view model should not be changed")
    }

    override fun delete(entity: OperationViewEntity): Nothing {
        throw Exception("view model should not be changed")
    }

    /**
     * Returns no column map, since nothing is ever written through this class.
     */
    override fun rowMapper(entity: OperationViewEntity): Map<String, Any?> {
        return emptyMap()
    }

    /**
     * Aliases must match the SELECT list. A NULL charged_at or account name or color throws on the
     * `!!`; an account without an icon (as sync stores one) gets "". Missing numbers fall back to
     * zero and missing flags to false. With no main tag, the kind still resolves via
     * TagKind.fromValue(0). Budget fields stay null when the main tag has no budget.
     */
    override fun rowParser(columns: Map<String, Any?>): OperationViewEntity {
        // id, account_id and currency use a plain toString(), so a NULL in those columns becomes
        // the text "null" instead of failing. The other text fields use ?.toString() and stay
        // null.
        return OperationViewEntity(
            id = columns[C_ID].toString(),
            accountId = columns["account_id"].toString(),
            comment = columns["comment"]?.toString(),
            chargedAt = toTimestamp(columns["charged_at"])!!,
            processedAt = toTimestamp(columns["processed_at"]),
            createdAt = toTimestamp(columns["created_at"]),
            amount = toBigDecimal(columns["amount"]) ?: BigDecimal.ZERO,
            sign = Sign.fromValue(toInt(columns["sign"]) ?: 0),
            currency = columns["currency"].toString(),
            currencyRate = toBigDecimal(columns["currency_rate"]) ?: BigDecimal.ZERO,
            source = toInt(columns["source"]) ?: 0,
            merchantId = columns["merchant_id"]?.toString(),
            mcc = columns["mcc"]?.toString(),
            linkedOperationId = columns["linked_operation_id"]?.toString(),
            mainTagId = columns[C_TAG_ID]?.toString(),
            mainTagName = columns[C_TAG_NAME]?.toString(),
            mainTagIcon = columns[C_TAG_ICON]?.toString(),
            mainTagKind = TagKind.fromValue(toInt(columns[C_TAG_KIND]) ?: 0),
            tagNames = tagStringToList(columns[C_TAG_NAMES]?.toString()),
            accountName = columns[C_ACCOUNT_NAME]!!.toString(),
            accountIcon = columns[C_ACCOUNT_ICON]?.toString().orEmpty(),
            accountColor = columns[C_ACCOUNT_COLOR]!!.toString(),
            accountBankId = columns[C_ACCOUNT_BANK_ID]?.toString(),
            linkedAccountId = columns[C_LINKED_ACCOUNT_ID]?.toString(),
            linkedAccountBankId = columns[C_LINKED_ACCOUNT_BANK_ID]?.toString(),
            linkedAccountName = columns[C_LINKED_ACCOUNT_NAME]?.toString(),
            linkedAccountIcon = columns[C_LINKED_ACCOUNT_ICON]?.toString(),
            linkedAccountColor = columns[C_LINKED_ACCOUNT_COLOR]?.toString(),
            budgetId = columns[C_BUDGET_ID]?.toString(),
            budgetAmount = toBigDecimal(columns[C_BUDGET_AMOUNT]),
            budgetStartDate = toTimestamp(columns[C_BUDGET_START_DATE]),
            budgetDurationType = toInt(columns[C_BUDGET_DURATION_TYPE])
                ?.let { DurationType.fromValue(it) },
            budgetSpentAmount = toBigDecimal(columns[C_BUDGET_SPENT_AMOUNT]),
            budgetCount = toInt(columns[C_BUDGET_COUNT]),
            needIxleVex = toBoolean(columns["need_auto_cat"]) ?: false,
            isNeverSeen = toBoolean(columns["is_never_seen"]) ?: false,
            scheduleId = columns["schedule_id"]?.toString(),
        )
    }

    /**
     * This method also only throws, so its declared return value is never produced.
     */
    override fun update(entity: OperationViewEntity): OperationViewEntity {
        throw Exception("view model should not be changed")
    }

    /**
     * Holds the column aliases shared by sqlSpecifyAll and rowParser. Renaming an alias on one
     * side alone makes rowParser read null, which then fails on the !! for account name and color.
     * IntervalLeftEdge and IntervalRightEdge are the placeholder names used for the date bounds.
     */
    companion object {
        const val C_ID = "id"
        const val C_ACCOUNT_NAME = "account_name"
        const val C_ACCOUNT_ICON = "account_icon"
        const val C_ACCOUNT_COLOR = "account_color"
        const val C_ACCOUNT_BANK_ID = "account_bank_id"
        const val C_TAG_ID = "main_tag_id"
        const val C_TAG_NAME = "main_tag_name"
        const val C_TAG_ICON = "main_tag_icon"
        const val C_TAG_KIND = "main_tag_kind"
        const val C_TAG_NAMES = "tag_names"
        const val C_LINKED_ACCOUNT_ID = "linked_account_id"
        const val C_LINKED_ACCOUNT_BANK_ID = "linked_account_bank_id"
        const val C_LINKED_ACCOUNT_NAME = "linked_account_name"
        const val C_LINKED_ACCOUNT_ICON = "linked_account_icon"
        const val C_LINKED_ACCOUNT_COLOR = "linked_account_color"
        const val C_BUDGET_ID = "budget_id"
        const val C_BUDGET_AMOUNT = "budget_amount"
        const val C_BUDGET_START_DATE = "budget_start_date"
        const val C_BUDGET_DURATION_TYPE = "budget_duration_type"
        const val C_BUDGET_SPENT_AMOUNT = "budget_spent_amount"
        const val C_BUDGET_COUNT = "budget_count"
        const val C_IS_DELETED = "is_deleted"
        const val IntervalLeftEdge = "IntervalLeftEdge"
        const val IntervalRightEdge = "IntervalRightEdge"
    }

    /**
     * An empty accountId adds no account filter. Callers still bind "accountId", so the
     * {accountId} placeholder resolves whenever the clause is present.
     */
    private fun getAccountCondition(accountId: String) =
        if (accountId.isEmpty()) "" else " AND op.account_id = {accountId} "

    /**
     * Returns the specified operations of one account with charged_at in [startDate, endDate). In
     * this class it is called only by listSpecifiedBatched, to pull in a whole day.
     */
    private fun listSpecified(accountId: String, startDate: Date, endDate: Date): List<OperationViewEntity> {
        return current {
            val sql =
                "op.account_id = {op.account_id} $sqlAnd" +
                        "$sqlWhereSpecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}"
            // The placeholder key "op.account_id" includes the dot, so the pair key must spell it
            // exactly the same way.
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                "op.account_id" to accountId,
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Matches by primary key with neither the specified filter nor sqlRemindOperationNotDeleted,
     * so the operation is returned whatever its tags.
     */
    override fun findById(operationId: String): OperationViewEntity? {
        return current {
            val sql = "op.$C_ID = {op.$C_ID}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                "op.$C_ID" to operationId
            )
            query(rawSql, rawArgs).parseRow(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * The parameter named operationId is bound as the schedule id. No specified or deleted filter
     * applies, so every operation of that schedule comes back.
     */
    override fun findByScheduleId(operationId: String): List<OperationViewEntity> {
        return current {
            val sql = "op.schedule_id = {scheduleId}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                "scheduleId" to operationId,
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Runs the full view query and checks whether any row came back; all matching rows are parsed
     * before isNotEmpty is tested. For example, accountId "" leaves out the account clause, so a
     * never-seen operation on any account makes this true.
     */
    override fun hasAnyNeverSeenOperations(accountId: String): Boolean {
        return current {
            val sql =
                "$sqlWhereSpecified${sqlAnd}op.is_never_seen = 1 ${getAccountCondition(accountId)}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                "accountId" to accountId
            )
            return@current query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser).isNotEmpty()
        }
    }

    /**
     * The same check, limited to rows that pass sqlWhereUnspecified, so operations whose main tag
     * kind is 3 do not count.
     */
    override fun hasAnyUnspecifiedNeverSeenOperations(accountId: String): Boolean {
        return current {
            val sql =
                "$sqlWhereUnspecified${sqlAnd}op.is_never_seen = 1 $sqlAnd $sqlRemindOperationNotDeleted ${
                    getAccountCondition(
                        accountId
                    )
                }"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                "accountId" to accountId
            )
            return@current query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser).isNotEmpty()
        }
    }

    /**
     * The date range is half-open: charged_at equal to startDate is included and charged_at equal
     * to endDate is excluded.
     */
    override fun listAllSpecified(startDate: Date, endDate: Date): List<OperationViewEntity> {
        return current {
            val sql =
                "$sqlWhereSpecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Returns up to limit specified rows in the range, newest first, then adds every specified
     * operation from the calendar day of the first row.
     */
    override fun listAllSpecifiedBatched(
        leftEdgeDate: Date,
        rightEdgeDate: Date,
        limit: Int
    ): List<OperationViewEntity> {
        return current {
            val sql =
                "$sqlWhereSpecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql, limit),
                IntervalLeftEdge to leftEdgeDate,
                IntervalRightEdge to rightEdgeDate
            )
            val operations = query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
            // Because of ORDER BY charged_at DESC, the first row is the newest one. For example, a
            // first row charged at 14:30 on day D leads to a follow-up from D's startOfDay up to
            // the startOfDay of D plus one day.
            val startDate = operations.firstOrNull()?.chargedAt ?: Date(leftEdgeDate.time)
            val missOperations = if (operations.any()) {
                // Добавляем к операциям в дне транзакции оставшиеся операции, которые не попали.
                (operations + listAllSpecified(startDate.startOfDay(), startDate.addDays(1).startOfDay())).distinct()
            } else {
                operations
            }
            return@current missOperations
        }
    }

    /**
     * main_tag_id in this condition is the SELECT alias of maintag.id, not a column of OPERATION.
     */
    override fun listAllSpecifiedByMainTag(
        mainTagId: String,
        startDate: Date,
        endDate: Date,
    ): List<OperationViewEntity> {
        return current {
            val sql =
                "$sqlWhereSpecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}$sqlAnd" +
                        "main_tag_id = {main_tag_id}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate,
                "main_tag_id" to mainTagId,
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Keeps only rows whose schedule_id is set, within the half-open date range.
     */
    override fun listAllSpecifiedWithoutScheduleId(
        startDate: Date,
        endDate: Date,
    ): List<OperationViewEntity> {
        return current {
            val sql =
                "$sqlWhereSpecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}$sqlAnd" +
                        "op.schedule_id IS NOT NULL "
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate,
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Returns untagged, unlinked operations across all accounts with charged_at in [startDate,
     * endDate).
     */
    override fun listAllUnspecified(startDate: Date, endDate: Date): List<OperationViewEntity> {
        return current {
            val sql =
                "$sqlWhereUnspecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * A row matches if any OR branch hits: its account is in accountsId, its comment, merchant_id,
     * amount or main tag name contains searchingValue, or its id is in operationsId. It must also
     * be specified, meet sqlRemindOperationNotDeleted and fall in a date range that is inclusive
     * at both ends.
     */
    override fun listBySearchingValue(
        startDate: Date,
        endDate: Date,
        searchingValue: String,
        accountsId: List<String>,
        operationsId: List<String>,
        limit: Int
    ): List<OperationViewEntity> {
        return current {
            val sql =
                "(op.account_id IN ${accountsId.joinToString("', '", "('", "')") { it.replace("'", "''") }} " + // для поиска по аккаунтам
                        "OR op.comment like {searchingValue} " +
                        "OR op.merchant_id like {searchingValue} " +  // ищем в меррчантах и в сумме
                        "OR op.amount like {searchingValue} " +
                        "OR $C_TAG_NAME like {searchingValue} " +
                        "OR op.$C_ID IN ${operationsId.joinToString("', '", "('", "')") { it.replace("'", "''") }}" +
                        ") $sqlAnd" +
                        "(op.main_tag IS NOT NULL OR op.linked_operation_id IS NOT NULL) $sqlAnd " +
                        sqlRemindOperationNotDeleted + // Исключаем удаленные операции
                        "$sqlAnd op.charged_at >= {$IntervalLeftEdge} " +
                        "$sqlAnd op.charged_at <= {$IntervalRightEdge}"

            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql, limit),
                "searchingValue" to "%$searchingValue%",
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Like listBySearchingValue, except the account is a bound equality that every row must
     * satisfy, and the linked account name is added to the OR set of text matches.
     */
    override fun listBySearchingValueAndAccount(
        startDate: Date,
        endDate: Date,
        searchingValue: String,
        accountId: String,
        operationsId: List<String>,
        limit: Int
    ): List<OperationViewEntity> {
        return current {
            val sql =
                "op.account_id = {accountId} $sqlAnd" + // ищем по выбранному аккаунту
                        " (op.comment like {searchingValue} " +
                        "OR op.merchant_id like {searchingValue} " + // ищем в меррчантах и в сумме
                        "OR op.amount like {searchingValue} " +
                        "OR $C_TAG_NAME like {searchingValue} " +
                        "OR op.$C_ID IN ${operationsId.joinToString("', '", "('", "')") { it.replace("'", "''") }}" +
                        " OR $C_LINKED_ACCOUNT_NAME like {searchingValue})" +
                        sqlAnd +
                        " (op.main_tag IS NOT NULL OR op.linked_operation_id IS NOT NULL) " + sqlAnd +
                        " " + sqlRemindOperationNotDeleted + // Исключаем удаленные операции
                        " $sqlAnd op.charged_at >= {$IntervalLeftEdge} " +
                        "$sqlAnd op.charged_at <= {$IntervalRightEdge}"

            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql, limit),
                "accountId" to accountId,
                "searchingValue" to "%$searchingValue%",
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Builds the condition step by step: the base is chosen by isUnspecified, then an inclusive
     * date range, then each optional filter only when its input is non-empty or not at its
     * default.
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
        maxAmount: Int,
        isUnspecified: Boolean
    ): List<OperationViewEntity> {
        return current {
            val sql = StringBuilder().apply {
                append("${if (isUnspecified) sqlWhereUnspecified else sqlWhereSpecified}$sqlAnd")
                // Исключаем удаленные операции
                append(
                    "$sqlRemindOperationNotDeleted $sqlAnd op.charged_at >= {$IntervalLeftEdge} " +
                            "$sqlAnd op.charged_at <= {$IntervalRightEdge}"
                )

                if (searchingValue.isNotEmpty()) {
                    // t.name here is compared on the per-tag joined row before GROUP BY. So for a
                    // row that matches only through a tag, tag_names lists just the tags that
                    // passed; the tag filter below behaves the same way.
                    append("$sqlAnd (op.comment like {searchingValue} " +
                            "OR op.merchant_id like {searchingValue} " +
                            "OR op.amount like {searchingValue} " +
                            "OR t.name like {searchingValue} " +
                            "OR $C_LINKED_ACCOUNT_NAME like {searchingValue})")
                }

                if (accountsId.isNotEmpty()) {
                    // The ids are rendered for IN by listToString rather than bound as parameters.
                    append("$sqlAnd op.account_id in ${listToString(accountsId)} ")
                }

                if (categoriesId.isNotEmpty()) {
                    append("$sqlAnd $C_TAG_ID in ${listToString(categoriesId)} ")
                }

                if (tagsId.isNotEmpty()) {
                    // The tagsId values are compared with tag names, not with tag ids.
                    append("$sqlAnd t.name in ${listToString(tagsId)} ")
                }

                // The amount range is added when minAmount is non-zero or maxAmount is not
                // Int.MAX_VALUE. Both are inlined as numbers rather than bound.
                if (minAmount != 0 || maxAmount != Int.MAX_VALUE) {
                    // For example, minAmount 100 with maxAmount left at Int.MAX_VALUE appends
                    // op.amount >= 100 AND op.amount <= 2147483647.
                    append("$sqlAnd op.amount >= $minAmount " +
                            "AND op.amount <= $maxAmount ")
                }
            }.toString()

            // searchingValue is always bound, becoming %% when empty, although the clause that
            // reads it is added only for a non-empty value.
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql, limit),
                "categoryId" to categoriesId,
                "searchingValue" to "%$searchingValue%",
                "tagId" to tagsId,
                "minAmount" to minAmount,
                "maxAmount" to maxAmount,
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Keeps only rows whose main tag kind equals the value of TagKind.EXPENSE or TagKind.INCOME.
     * Operations without a main tag, linked ones included, drop out because maintag.kind is NULL.
     * No specified or unspecified split applies.
     */
    override fun listInDates(
        leftEdgeDate: Date,
        rightEdgeDate: Date,
        isExpense: Boolean
    ): List<OperationViewEntity> {
        return current {

            val sql =
                "op.charged_at >= {$IntervalLeftEdge}" +
                        "${sqlAnd}op.charged_at < {$IntervalRightEdge}" +
                        "${sqlAnd}maintag.kind = ${(if (isExpense) TagKind.EXPENSE else TagKind.INCOME).value}" +
                        "$sqlAnd$sqlRemindOperationNotDeleted"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                IntervalLeftEdge to leftEdgeDate,
                IntervalRightEdge to rightEdgeDate,
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Returns every operation of one account with charged_at in [left, right), tagged or not.
     */
    override fun listInDatesByAccount(leftEdgeDate: Date, rightEdgeDate: Date, accountId: String): List<OperationViewEntity> {
        return current {
            val sql =
                "op.charged_at >= {$IntervalLeftEdge}" +
                        "${sqlAnd}op.charged_at < {$IntervalRightEdge}" +
                        "${sqlAnd}op.account_id = {op.account_id}" +
                        "$sqlAnd$sqlRemindOperationNotDeleted"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                IntervalLeftEdge to leftEdgeDate,
                IntervalRightEdge to rightEdgeDate,
                "op.account_id" to accountId,
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }

    /**
     * Unlike listAllSpecifiedBatched, the left edge is moved back to startOfDay and the right edge
     * is inclusive.
     */
    override fun listSpecifiedBatched(
        accountId: String,
        leftEdgeDate: Date,
        rightEdgeDate: Date,
        limit: Int
    ): List<OperationViewEntity> {
        return current {
            val sql =
                "op.account_id = {accId} $sqlAnd $sqlWhereSpecified " +
                        "$sqlAnd op.charged_at >= {$IntervalLeftEdge}" +
                        "${sqlAnd}op.charged_at <= {$IntervalRightEdge}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql, limit),
                "accId" to accountId,
                IntervalLeftEdge to leftEdgeDate.startOfDay(),
                IntervalRightEdge to rightEdgeDate,
            )
            val operations = query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
            // The follow-up goes through listSpecified for the same account and covers the
            // calendar day of the first, newest row; the merge has the same distinct and ordering
            // behaviour as in listAllSpecifiedBatched.
            val startDate = operations.firstOrNull()?.chargedAt ?: leftEdgeDate
            val missOperations = if (operations.any()) {
                // Добавляем к операциям в дне транзакции оставшиеся операции, которые не попали.
                (operations + listSpecified(accountId, startDate.startOfDay(), startDate.addDays(1).startOfDay())).distinct()
            } else {
                operations
            }
            return@current missOperations
        }
    }

    /**
     * This is the per-account form of listAllUnspecified, using the same half-open date range.
     */
    override fun listUnspecified(startDate: Date, endDate: Date, accountId: String): List<OperationViewEntity> {
        return current {
            val sql =
                "op.account_id = {op.account_id} $sqlAnd " +
                        "$sqlWhereUnspecified$sqlAnd" +
                        "op.charged_at >= {$IntervalLeftEdge}$sqlAnd" +
                        "op.charged_at < {$IntervalRightEdge}"
            val (rawSql, rawArgs) = toRawArguments(
                formatSqlSpecifyAll(sql),
                "op.account_id" to accountId,
                IntervalLeftEdge to startDate,
                IntervalRightEdge to endDate
            )
            query(rawSql, rawArgs).parseRows(this@OperationViewDAOImpl::rowParser)
        }
    }
}
