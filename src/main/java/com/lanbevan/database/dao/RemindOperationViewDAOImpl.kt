/*
 * Reads reminder operations from the REMIND_OPERATION table as a read-only view. Each row is
 * joined with its source account, linked account, main tag, budget and the names of its
 * non-deleted tags. Every query method builds a WHERE condition, fills it into sqlSpecifyAll
 * through formatSqlSpecifyAll, binds named {placeholders} with toRawArguments, runs inside
 * current, and maps rows through rowParser. List results are then passed to getNamedTags.
 * getAndParseTags and rowNamedTagsParser turn tag queries into (id, tag names) pairs. The
 * companion aliases tie the SELECT list to the parsers, so both sides must change together.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.parseRows
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The DAOImpl write methods are overridden to throw, so an instance only serves reads.
 */
class RemindOperationViewDAOImpl(database: SqlDatabaseAccess) : DAOImpl<OperationViewEntity>(
        database = database
), RemindOperationViewDAO, SpecifyAllFormat, NamedTagsOperationDAO {

    /**
     * Declared before sqlSpecifyAll because property initializers run in declaration order, and
     * the $tableName template there reads this value while the object is being built.
     */
    override val tableName = "REMIND_OPERATION"
    
    /**
     * The first %s takes the condition given to formatSqlSpecifyAll, and the second, after ORDER
     * BY, takes whatever it derives from its limit argument. Grouping by op.id yields one row per
     * operation, with matched tag names joined by ';' in tag_names. The LEFT JOINs keep operations
     * lacking tags, a main tag, a budget or a linked account. The INNER JOIN drops any operation
     * whose source account row is missing. Rows come newest planned_at first.
     */
    override val sqlSpecifyAll = "SELECT op.$C_ID" +
            ", op.account_id" +
            ", op.comment" +
            ", op.planned_at" +
            ", op.amount" +
            ", op.sign" +
            ", op.currency" +
            ", op.currency_rate" +
            ", op.merchant_id" +
            ", op.tags" +
            ", op.mcc" +
            ", op.notification_type" +
            ", op.need_auto_cat" +
            ", op.is_never_seen" +
            ", op.source_account_id" +
            ", op.created_at" +
            ", group_concat(t.name, ';') as $C_TAG_NAMES" +
            ", account.name AS $C_ACCOUNT_NAME" +
            ", account.icon AS $C_ACCOUNT_ICON" +
            ", account.color AS $C_ACCOUNT_COLOR" +
            ", account.bank_id AS $C_ACCOUNT_BANK_ID" +
            ", maintag.id AS $C_TAG_ID" +
            ", maintag.name AS $C_TAG_NAME" +
            ", maintag.kind AS $C_TAG_KIND" +
            ", maintag.icon AS $C_TAG_ICON" +
            ", linked_ac.bank_id AS linked_account_bank_id" +
            ", linked_ac.name AS linked_account_name" +
            ", linked_ac.icon AS linked_account_icon" +
            ", linked_ac.color AS linked_account_color" +
            ", budget.tag_id AS $C_BUDGET_ID" +
            ", budget.amount AS $C_BUDGET_AMOUNT" +
            ", budget.start_date AS $C_BUDGET_START_DATE" +
            ", budget.duration AS $C_BUDGET_DURATION_TYPE" +
            ", budget.cached_spent_amount AS $C_BUDGET_SPENT_AMOUNT" +
            ", budget.cached_count AS $C_BUDGET_COUNT FROM $tableName AS op" +
            " INNER JOIN ACCOUNT AS account ON account.id = op.source_account_id" +
            " LEFT JOIN TAG AS t ON ${tagIdInStoredTags("t")} AND t.$C_IS_DELETED = 0" +
            " LEFT JOIN TAG AS maintag ON op.main_tag = maintag.id" +
            " LEFT JOIN BUDGET AS budget ON op.main_tag = budget.tag_id" +
            " LEFT JOIN ACCOUNT AS linked_ac ON op.account_id = linked_ac.id" +
            " WHERE %sGROUP BY op.$C_ID ORDER BY op.planned_at DESC %s"
    
    // The view is read-only: every write throws.
    override fun createOrUpdate(entity: OperationViewEntity, ignoredCols: Collection<String>): Nothing {
        throw Exception("view model should not be changed")
    }
    
    override fun delete(entity: OperationViewEntity): Nothing {
        throw Exception("view model should not be changed")
    }
    
    /**
     * Unlike the other writes this one declares a return type, but it still throws before anything
     * is returned.
     */
    override fun update(entity: OperationViewEntity): OperationViewEntity {
        throw Exception("view model should not be changed")
    }
    
    override fun create(entity: OperationViewEntity): Nothing {
        throw Exception("view model should not be changed")
    }
    
    /**
     * No columns are mapped because rows are never written back through this DAO.
     */
    override fun rowMapper(entity: OperationViewEntity): Map<String, Any?> {
        return emptyMap()
    }
    
    /**
     * Binds operationId under operationIdKey in the given SQL and maps each result row to an (id,
     * tag names) pair through rowNamedTagsParser.
     */
    override fun SqlDatabaseAccess.getAndParseTags(sql: String, operationId: String): List<Pair<String, List<String>>> {
        val (q, params) = toRawArguments(sql, operationIdKey to operationId)
        return query(q, params).parseRows(::rowNamedTagsParser)
    }
    
    /**
     * Builds an entity from one sqlSpecifyAll row. A missing amount or currency rate becomes zero,
     * and a missing sign or tag kind is looked up as 0. A missing notification type becomes
     * UNRECOGNIZED, missing tags become an empty string, and a missing created_at becomes the
     * current time. Budget fields stay null when no budget row joined.
     */
    override fun rowParser(columns: Map<String, Any?>): OperationViewEntity {
        val id = columns[C_ID].toString()
        val comment = columns["comment"]?.toString()
        val amount = toBigDecimal(columns["amount"]) ?: BigDecimal.ZERO
        val sign = Sign.fromValue(toInt(columns["sign"]) ?: 0)
        val currency = columns["currency"].toString()
        val currencyRate = toBigDecimal(columns["currency_rate"]) ?: BigDecimal.ZERO
        // The source is fixed to REMIND for every row rather than read from the table.
        val source = Source.REMIND.value
        val merchantId = columns["merchant_id"]?.toString()
        val mcc = columns["mcc"]?.toString()
        val mainTagId = columns[C_TAG_ID]?.toString()
        val tagName = columns[C_TAG_NAME]?.toString()
        val tagIcon = columns[C_TAG_ICON]?.toString()
        val mainTagKind = TagKind.fromValue(toInt(columns[C_TAG_KIND]) ?: 0)
        // tag_names holds the ';'-joined group_concat result, or null when no tag row joined.
        val tagNames = tagStringToList(columns[C_TAG_NAMES]?.toString())
        // The budget is joined on op.main_tag = budget.tag_id, so this id equals the main tag id
        // whenever a budget exists.
        val budgetId = columns[C_BUDGET_ID]?.toString()
        val budgetAmount = toBigDecimal(columns[C_BUDGET_AMOUNT])
        val budgetStartDate = toTimestamp(columns[C_BUDGET_START_DATE])
        val budgetDurationType = toInt(columns[C_BUDGET_DURATION_TYPE])
        // Only converted when present, so a missing duration stays null instead of becoming an
        // enum value.
        val budgetDurationTypeEnum = budgetDurationType?.let { durationType -> DurationType.fromValue(durationType) }
        val budgetSpentAmount = toBigDecimal(columns[C_BUDGET_SPENT_AMOUNT])
        val budgetCount = toInt(columns[C_BUDGET_COUNT])
        val needIxleVex = toBoolean(columns["need_auto_cat"]) ?: false
        val isNeverSeen = toBoolean(columns["is_never_seen"]) ?: false
        val plannedAt = toTimestamp(columns["planned_at"])
        val notificationType = OperationNotificationRangeType.fromValue(
                toInt(columns["notification_type"]) ?: OperationNotificationRangeType.UNRECOGNIZED.value
        )
        val tags = columns["tags"]?.toString() ?: ""
        val created: Date = toTimestamp(columns["created_at"]) ?: Date()
        
        // source_account_id becomes accountId, while the op.account_id column is exposed below as
        // linkedAccountId.
        val accountId = columns["source_account_id"].toString()
        val accountBankId = columns[C_ACCOUNT_BANK_ID]?.toString()
        // The INNER JOIN on ACCOUNT guarantees a matched account for every row. A null name or
        // color still throws NullPointerException here; an account without an icon gets "".
        val accountName = columns[C_ACCOUNT_NAME]!!.toString()
        val accountIcon = columns[C_ACCOUNT_ICON]?.toString().orEmpty()
        val accountColor = columns[C_ACCOUNT_COLOR]!!.toString()
        
        val linkedAccountId = columns["account_id"]?.toString()
        val linkedAccountBankId = columns["linked_account_bank_id"]?.toString()
        val linkedAccountName = columns["linked_account_name"]?.toString()
        val linkedAccountIcon = columns["linked_account_icon"]?.toString()
        val linkedAccountColor = columns["linked_account_color"]?.toString()
        
        val operation = OperationViewEntity(
                id = id,
                accountId = accountId,
                comment = comment,
                createdAt = created,
                amount = amount,
                sign = sign,
                currency = currency,
                currencyRate = currencyRate,
                mainTagId = mainTagId,
                source = source,
                merchantId = merchantId,
                mcc = mcc,
                accountName = accountName,
                accountIcon = accountIcon,
                accountColor = accountColor,
                accountBankId = accountBankId,
                mainTagName = tagName,
                mainTagIcon = tagIcon,
                mainTagKind = mainTagKind,
                tagNames = tagNames,
                linkedAccountId = linkedAccountId,
                linkedAccountBankId = linkedAccountBankId,
                linkedAccountName = linkedAccountName,
                linkedAccountIcon = linkedAccountIcon,
                linkedAccountColor = linkedAccountColor,
                budgetId = budgetId,
                budgetAmount = budgetAmount,
                budgetStartDate = budgetStartDate,
                budgetDurationType = budgetDurationTypeEnum,
                budgetSpentAmount = budgetSpentAmount,
                budgetCount = budgetCount,
                needIxleVex = needIxleVex,
                isNeverSeen = isNeverSeen,
                tags = tags,
                notificationType = notificationType,
                plannedAt = plannedAt,
        )

        return operation
    }
    
    /**
     * Reads only the id and tag_names aliases, so any query selecting those two columns can be
     * parsed with it.
     */
    fun rowNamedTagsParser(columns: Map<String, Any?>): Pair<String, List<String>> {
        val id = columns[C_ID].toString()
        val tagList = tagStringToList(columns[C_TAG_NAMES]?.toString())
        val operationTagPair = id to tagList
        return operationTagPair
    }
    
    /**
     * Looks for a not-deleted operation where the date from getDatePlusDaysWithoutTime(1) minus
     * planned_at exceeds 86,400,000 ms, one day. Example: with that date at D, any planned_at
     * earlier than D minus one day matches. All matching rows are parsed only to test for
     * emptiness.
     */
    override fun hasAnyNotConfirmedOperations(): Boolean {
        return current {
            val customSql = "$sqlRemindOperationNotDeleted${sqlAnd}{plusOneDayRightEdge} - (op.planned_at) > ${TimeUnit.DAYS.toMillis(1)} "
            val sql = formatSqlSpecifyAll(customSql)
            val (q, params) = toRawArguments(sql, "plusOneDayRightEdge" to getDatePlusDaysWithoutTime(1))
            
            val list = query(q, params).parseRows(::rowParser)
            
            list.isNotEmpty()
        }
    }

    /**
     * There is no not-deleted condition here, so a deleted operation still counts. Because of the
     * INNER JOIN on ACCOUNT, an operation without its source account is not found.
     */
    override fun hasOperationById(operationId: String): Boolean {
        return current {
            val customSql = "(op.${C_ID} = {operationId}) "
            val sql = formatSqlSpecifyAll(customSql)
            val (q, params) = toRawArguments(sql, "operationId" to operationId)

            val list = query(q, params).parseRows(::rowParser)

            list.isNotEmpty()
        }
    }
    
    /**
     * The interval is half-open: a planned_at equal to startDate is included and one equal to
     * endDate is excluded. An empty result skips getNamedTags.
     */
    override fun listAllUnspecified(startDate: Date, endDate: Date): List<OperationViewEntity> {
        return current {
            val customSql = "$sqlRemindOperationNotDeleted${sqlAnd}op.planned_at >= {IntervalLeftEdge}${sqlAnd}op.planned_at < {IntervalRightEdge}"
            val sql = formatSqlSpecifyAll(customSql)
            val (q, params) = toRawArguments(sql, "IntervalLeftEdge" to startDate, "IntervalRightEdge" to endDate)
            
            val list = query(q, params).parseRows(::rowParser)

            if (list.isNotEmpty()) getNamedTags(this, list) else emptyList()
        }
    }
    
    /**
     * Starts from not-deleted operations with planned_at in the closed interval from startDate to
     * endDate. It then ANDs one clause per non-empty filter, so empty lists and an empty search
     * add nothing.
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
    ): List<OperationViewEntity> {
        
        return current {
            val sqlStringBuilder = StringBuilder()
            val listParams = mutableListOf<Pair<String, Any>>()
            
            sqlStringBuilder.append("$sqlRemindOperationNotDeleted $sqlAnd op.planned_at >= {IntervalLeftEdge} $sqlAnd op.planned_at <= {IntervalRightEdge}")
            
            if (searchingValue.isNotEmpty()) {
                // The search value is bound as %value% for a substring LIKE. WHERE filters the
                // joined tag rows before GROUP BY, so a match on t.name also limits the tag_names
                // concatenation to the matching tags.
                sqlStringBuilder.append("$sqlAnd (op.comment like {searchingValue} OR op.merchant_id like {searchingValue} OR op.amount like {searchingValue} OR t.name like {searchingValue})")
            }
            
            if (accountsId.isNotEmpty()) {
                val accountList = bindList("accountsId", accountsId, listParams)
                // An account matches either as the linked account or as the source account; both
                // IN lists reuse the same bound names.
                sqlStringBuilder.append("$sqlAnd (op.account_id in $accountList $sqlOr op.source_account_id in $accountList)")
            }
            
            if (categoriesId.isNotEmpty()) {
                val categoriesList = bindList("categoriesId", categoriesId, listParams)
                // Compared against main_tag_id, the alias given to maintag.id in the SELECT list.
                sqlStringBuilder.append("$sqlAnd ${C_TAG_ID} in $categoriesList ")
            }
            
            if (tagsId.isNotEmpty()) {
                val tagList = bindList("tagsId", tagsId, listParams)
                // Tags are filtered by name, not by id, against the bound values.
                sqlStringBuilder.append("$sqlAnd t.name in $tagList ")
            }
            
            // The amount filter is added when minAmount is non-zero or maxAmount is not
            // Integer.MAX_VALUE. Both values are written into the SQL as integers, not bound.
            if (minAmount != 0 || maxAmount != Integer.MAX_VALUE) {
                // Example: minAmount 100 with maxAmount left at Integer.MAX_VALUE gives op.amount
                // >= 100 AND op.amount <= 2147483647.
                sqlStringBuilder.append("$sqlAnd op.amount >= $minAmount AND op.amount <= $maxAmount ")
            }
            
            val formatSql = sqlStringBuilder.toString()
            val sql = formatSqlSpecifyAll(formatSql, limit)
            // Named arguments cover every placeholder any optional clause may use, plus the
            // generated list names collected in listParams.
            val (q, params) = toRawArguments(
                    sql,
                    "categoryId" to categoriesId,
                    "searchingValue" to "%$searchingValue%",
                    "tagId" to tagsId,
                    "minAmount" to minAmount,
                    "maxAmount" to maxAmount,
                    "IntervalLeftEdge" to startDate,
                    "IntervalRightEdge" to endDate,
                    *listParams.toTypedArray(),
            )
            
            val list = query(q, params).parseRows(::rowParser)
            
            if (list.isNotEmpty()) getNamedTags(this, list) else emptyList()
        }
    }

    /**
     * Adds one bound name per value and returns the parenthesized IN list. Example: prefix
     * accountsId with values a and b adds accountsId0 to a and accountsId1 to b, then returns
     * ({accountsId0}, {accountsId1}). Callers only pass non-empty lists, so an empty () is never
     * produced.
     */
    private fun bindList(prefix: String, values: List<String>, params: MutableList<Pair<String, Any>>): String {
        val names = values.mapIndexed { index, value ->
            val name = "$prefix$index"
            params.add(name to value)
            "{$name}"
        }
        return names.joinToString(", ", "(", ")")
    }

    /**
     * Selects not-deleted operations whose planned_at falls in a one-day window starting 1, 3 or
     * 10 days after the base date from getDatePlusDaysWithoutTime. Each window requires its
     * matching notification type. Example: an N_THREE_DAYS operation is returned only if
     * planned_at lies between day+3 inclusive and day+4 exclusive.
     */
    override fun listOperationsToBeNotifiedToday(): List<OperationViewEntity> {
        return current {
            val sql = formatSqlSpecifyAll(
                    "$sqlRemindOperationNotDeleted$sqlAnd(" +
                            "(op.planned_at >= {plusOneDayLeftEdge}" + sqlAnd +
                            "op.planned_at < {plusOneDayRightEdge}" + sqlAnd +
                            "op.notification_type = {plusOneDayNotificationType})" + sqlOr +

                            "(op.planned_at >= {plusThreeDaysLeftEdge}" + sqlAnd +
                            "op.planned_at < {plusThreeDaysRightEdge}" + sqlAnd +
                            "op.notification_type = {plusThreeDaysNotificationType})" + sqlOr +

                            "(op.planned_at >= {plusTenDaysLeftEdge}" + sqlAnd +
                            "op.planned_at < {plusTenDaysRightEdge}" + sqlAnd +
                            "op.notification_type = {plusTenDaysNotificationType}))"
            )
            
            val (q, params) = toRawArguments(
                    sql,
                    "plusOneDayLeftEdge" to getDatePlusDaysWithoutTime(1),
                    "plusOneDayRightEdge" to getDatePlusDaysWithoutTime(1+1),
                    "plusOneDayNotificationType" to OperationNotificationRangeType.N_ONE_DAY.value,
                    
                    "plusThreeDaysLeftEdge" to getDatePlusDaysWithoutTime(3),
                    "plusThreeDaysRightEdge" to getDatePlusDaysWithoutTime(3+1),
                    "plusThreeDaysNotificationType" to OperationNotificationRangeType.N_THREE_DAYS.value,

                    "plusTenDaysLeftEdge" to getDatePlusDaysWithoutTime(10),
                    "plusTenDaysRightEdge" to getDatePlusDaysWithoutTime(10+1),
                    "plusTenDaysNotificationType" to OperationNotificationRangeType.N_TEN_DAYS.value,
            )

            val operations = query(q, params).parseRows(::rowParser)

            // Unlike the list methods, getNamedTags is called here even when the result is empty.
            getNamedTags(this, operations)
        }
    }
    
    /**
     * These aliases are shared by the SELECT in sqlSpecifyAll, by rowParser and by
     * rowNamedTagsParser. Changing one value renames the column and its lookup together.
     */
    companion object {
        const val C_TAG_ID = "main_tag_id"
        const val C_TAG_KIND = "main_tag_kind"
        const val C_TAG_NAME = "main_tag_name"
        const val C_TAG_ICON = "main_tag_icon"
        const val C_TAG_NAMES = "tag_names"
        
        const val C_ID = "id"
        const val C_IS_DELETED = "is_deleted"
        
        const val C_BUDGET_ID = "budget_id"
        const val C_BUDGET_AMOUNT = "budget_amount"
        const val C_BUDGET_START_DATE = "budget_start_date"
        const val C_BUDGET_DURATION_TYPE = "budget_duration_type"
        const val C_BUDGET_SPENT_AMOUNT = "budget_spent_amount"
        const val C_BUDGET_COUNT = "budget_count"
        
        const val C_ACCOUNT_ICON = "account_icon"
        const val C_ACCOUNT_COLOR = "account_color"
        const val C_ACCOUNT_NAME = "account_name"
        const val C_ACCOUNT_BANK_ID = "account_bank_id"
    }
}
