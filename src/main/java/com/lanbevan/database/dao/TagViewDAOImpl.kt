/*
 * Reads tags together with totals over their non-deleted operations or remind operations, and
 * never writes. Each finder builds one grouped SQL query, binds the named {placeholders} through
 * `toRawArguments`, runs it inside `current`, and turns rows into `TagViewEntity` via `rowParser`.
 * The list finder inlines its ids as a quoted IN list rather than binding them. The write methods
 * from the DAO base all throw.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.entity.TagViewEntity
import com.lanbevan.database.parseList
import com.lanbevan.database.parseOne
import java.math.BigDecimal
import java.util.Date

// Read-only view over tags aggregated with their operations; all writes are rejected.
class TagViewDAOImpl(database: SqlDatabaseAccess) : DAOImpl<TagViewEntity>(database), TagViewDAO {
    /**
     * Returns an empty map because this view has no columns to write.
     */
    override fun rowMapper(entity: TagViewEntity): Map<String, Any?> {
        return emptyMap()
    }

    /**
     * `kind` is forced with !!, so a missing or unconvertible kind throws. The other numeric and
     * boolean columns fall back to zero or false when their conversion gives null, as when a tag
     * has no joined operations or a query does not select is_locked.
     */
    override fun rowParser(columns: Map<String, Any?>): TagViewEntity {
        return TagViewEntity(
                id = columns["id"].toString(),
                icon = columns[C_ICON].toString(),
                name = columns[C_NAME].toString(),
                kind = TagKind.fromValue(columns[C_KIND].toInt()!!),
                amount = columns[C_AMOUNT].toBigDecimal() ?: BigDecimal.ZERO,
                count = columns[C_COUNT].toInt() ?: 0,
                isHidden = columns[C_IS_HIDDEN].toBoolean() ?: false,
                isLocked = columns["is_locked"].toBoolean() ?: false
        )
    }

    /**
     * The date and deletion filters sit in the LEFT JOIN's ON clause, not in WHERE, so a tag with
     * no matching operations still yields one row with a null sum. The interval is half-open:
     * charged_at equal to startDate counts, but equal to endDate does not. The amount is the
     * absolute signed net, e.g. signs 1 and -1 on 100 at rate 1 and 30 at rate 2 give abs(100 -
     * 60) = 40.
     */
    override fun findByIdAndDateInterval(id: String, startDate: Date, endDate: Date): TagViewEntity? = current {
        val (query, args) = "SELECT TAG.id, icon, name, kind, is_hidden, abs(sum(OPERATION.sign * OPERATION.amount * OPERATION.currency_rate)) AS amount, COUNT(amount) AS count FROM TAG LEFT JOIN OPERATION ON TAG.id = main_tag AND charged_at >= {startDate} AND charged_at < {endDate} AND OPERATION.is_deleted != 1 WHERE TAG.id = {id} GROUP BY TAG.id".toRawArguments(
                "id" to id,
                "startDate" to startDate,
                "endDate" to endDate
        )
        query(query, args).parseOne(::rowParser)
    }

    /**
     * Same aggregation as the date finder, but over all non-deleted remind operations of the tag,
     * with no date range.
     */
    override fun findByIdRemindOperation(id: String): TagViewEntity? = current {
        val (query, args) = "SELECT TAG.id, icon, name, kind, is_hidden, abs(sum(REMIND_OPERATION.sign * REMIND_OPERATION.amount * REMIND_OPERATION.currency_rate)) AS amount, COUNT(amount) AS count FROM TAG LEFT JOIN REMIND_OPERATION ON TAG.id = main_tag AND REMIND_OPERATION.is_deleted != 1 WHERE TAG.id = {id} GROUP BY TAG.id".toRawArguments(
                "id" to id
        )
        query(query, args).parseOne(::rowParser)
    }

    override fun findListByIdAndDateInterval(idList: List<String>, startDate: Date, endDate: Date) = current {
        // The ids are inlined with single quotes doubled, e.g. ["a", "b'c"] becomes ('a', 'b''c'),
        // so the "id" pair below has no placeholder to fill.
        val query = "SELECT TAG.id, icon, name, kind, is_hidden, abs(sum(OPERATION.sign * OPERATION.amount * OPERATION.currency_rate)) AS amount, COUNT(amount) AS count FROM TAG LEFT JOIN OPERATION ON TAG.id = main_tag AND charged_at >= {startDate} AND charged_at < {endDate} AND OPERATION.is_deleted != 1 WHERE TAG.id IN ${idList.joinToString(separator = "', '", prefix = "('", postfix = "')") { it.replace("'", "''") }} GROUP BY TAG.id".toRawArguments(
                "id" to idList,
                "startDate" to startDate,
                "endDate" to endDate
        )
        query(query.first, query.second).parseList(::rowParser)
    }

    /**
     * Only non-deleted tags of the given kind and category flag are listed. Hidden tags are
     * filtered out only when `withHidden` is false, and this query alone selects is_locked.
     */
    override fun listByKindAndDateInterval(tagKind: TagKind, startDate: Date, endDate: Date, isCategory: Boolean, withHidden: Boolean): List<TagViewEntity> = current {
        val query = "SELECT TAG.id, icon, name, kind, is_hidden, is_category, is_hidden, is_locked, abs(sum(OPERATION.sign * OPERATION.amount * OPERATION.currency_rate)) AS amount, COUNT(amount) AS count FROM TAG LEFT JOIN OPERATION ON TAG.id = main_tag AND charged_at >= {startDate} AND charged_at < {endDate} AND OPERATION.is_deleted != 1 WHERE TAG.is_deleted = 0 AND TAG.kind = {kind} AND TAG.is_category = {is_category} ${if (withHidden) "" else "AND TAG.is_hidden = 0 "}GROUP BY TAG.id".toRawArguments(
                "kind" to tagKind.value,
                "startDate" to startDate,
                "endDate" to endDate,
                "is_category" to isCategory
        )
        query(query.first, query.second).parseList(::rowParser)
    }

    override fun create(entity: TagViewEntity): Nothing {
        throw Exception("view model should not be changed")
    }

    override fun createOrUpdate(entity: TagViewEntity, ignoredCols: Collection<String>): Nothing {
        throw Exception("view model should not be changed")
    }

    override fun delete(entity: TagViewEntity): Nothing {
        throw Exception("view model should not be changed")
    }

    /**
     * Although typed to return an entity, it throws like the other writes.
     */
    override fun update(entity: TagViewEntity): TagViewEntity {
        throw Exception("view model should not be changed")
    }

    companion object {
        const val C_AMOUNT = "amount"
        const val C_COUNT = "count"
        const val C_IS_HIDDEN = "is_hidden"
        const val C_KIND = "kind"
        const val C_NAME = "name"
        const val C_ICON = "icon"
    }
}
