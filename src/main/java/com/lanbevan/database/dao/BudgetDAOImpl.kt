/*
 * Maps budget entities to and from rows keyed by tag id rather than a separate id column.
 * getWhereStatementAndMapper gives DefaultDAOImpl the clause and binding that pick out one
 * entity's row. columns, rowMapper and rowParser share the companion column names. The duration is
 * stored as its numeric value and turned back into a DurationType on read.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.mapRows
import java.math.BigDecimal

class BudgetDAOImpl(database: SqlDatabaseAccess)
    : BudgetDAO, DefaultDAOImpl<BudgetEntity>(database)
{
    override fun findByTagId(id: String) =
        findBy("$C_TAG_ID = {$C_TAG_ID}", C_TAG_ID to id)
    override fun list(): List<BudgetEntity> = current {
        query("SELECT ${colNames} FROM ${table}")
            .mapRows(this@BudgetDAOImpl::rowParser)
    }

    /**
     * Pairs the WHERE text with the map that fills its {tag_id} placeholder, so the clause selects
     * the row whose tag_id equals this entity's.
     */
    override fun getWhereStatementAndMapper(entity: BudgetEntity) =
        "${C_TAG_ID} = {${C_TAG_ID}}" to mapOf(C_TAG_ID to entity.tagId)

    override val columns = arrayOf(
        C_TAG_ID, C_AMOUNT, C_START_DATE, C_DURATION, C_IS_DELETED,
        C_CACHED_SPENT_AMOUNT, C_CACHED_COUNT
    )
    override fun rowMapper(entity: BudgetEntity) =
        mapOf(
            C_TAG_ID to entity.tagId,
            C_AMOUNT to entity.amount,
            C_START_DATE to entity.startDate,
            C_DURATION to entity.duration.value,
            C_IS_DELETED to entity.isDeleted,
            C_CACHED_SPENT_AMOUNT to entity.cachedSpentAmount,
            C_CACHED_COUNT to entity.cachedCount
        )
    /**
     * A null amount becomes zero, while a null start date, duration, cached spent amount or cached
     * count makes !! throw.
     */
    override fun rowParser(columns: Map<String, Any?>) = BudgetEntity(
        tagId = columns[C_TAG_ID].toString(),
        amount = columns[C_AMOUNT].toBigDecimal() ?: BigDecimal.ZERO,
        startDate = columns[C_START_DATE].toTimestamp()!!,
        duration = DurationType.fromValue(columns[C_DURATION].toInt()!!),
        isDeleted = columns[C_IS_DELETED].toBoolean() ?: false,
        cachedSpentAmount = columns[C_CACHED_SPENT_AMOUNT].toBigDecimal()!!,
        cachedCount = columns[C_CACHED_COUNT].toInt()!!
    )

    companion object {
        const val C_TAG_ID = "tag_id"
        const val C_AMOUNT = "amount"
        const val C_START_DATE = "start_date"
        const val C_DURATION = "duration"
        const val C_IS_DELETED = "is_deleted"
        const val C_CACHED_SPENT_AMOUNT = "cached_spent_amount"
        const val C_CACHED_COUNT = "cached_count"
    }
}
