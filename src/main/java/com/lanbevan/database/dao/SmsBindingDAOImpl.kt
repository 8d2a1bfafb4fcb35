/*
 * Reads and writes Sms binding rows through the shared identified-DAO base, turning each row map
 * into a SmsBindingEntity and back. rowMapper and rowParser use the same keys as the columns
 * array, so a round trip keeps the id, account id, address, query and start date. Both list
 * queries run inside current and pass every returned row through rowParser.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.SmsBindingEntity
import com.lanbevan.database.mapRows


class SmsBindingDAOImpl(database: SqlDatabaseAccess) :
    IdentifiedDAOImpl<SmsBindingEntity>(database),
    SmsBindingDAO {

    /**
     * The order and names here match the keys used by rowMapper and rowParser, and all but id come
     * from Columns, so SQL identifiers and row-map keys stay the same text.
     */
    override val columns = arrayOf(
        "id",
        Columns.C_ACCOUNT_ID,
        Columns.C_ADDRESS,
        Columns.C_QUERY,
        Columns.C_START_DATE
    )

    override fun listAll(): List<SmsBindingEntity> {
        // Each selected column carries the sms alias. The inner join keeps only bindings whose
        // account_id matches an ACCOUNT row. The unqualified is_deleted and is_hidden are not
        // among this DAO's columns.
        val req = "SELECT sms.id, sms.${Columns.C_ACCOUNT_ID}, sms.${Columns.C_ADDRESS}, sms.${Columns.C_QUERY}, sms.${Columns.C_START_DATE} " +
                "FROM $table as sms " +
                "INNER JOIN ACCOUNT as acc ON sms.${Columns.C_ACCOUNT_ID} == acc.id " +
                "WHERE is_deleted <> 1 AND is_hidden <> 1"
        return current {
            val raws = query(req, emptyArray())

            raws.mapRows(::rowParser)
        }
    }

    override fun listByAccountId(id: String): List<SmsBindingEntity> {
        // The {account_id} placeholder in the SQL text is paired by key with the argument passed
        // to toRawArguments, so the id travels as an argument rather than being pasted into the
        // SQL.
        val (req, args) = ("SELECT $colNames FROM $table " +
                "WHERE ${Columns.C_ACCOUNT_ID} = {${Columns.C_ACCOUNT_ID}}"
                ).toRawArguments(Columns.C_ACCOUNT_ID to id)

        return current {
            val raws = query(req, args)

            raws.mapRows(::rowParser)
        }
    }

    override fun rowMapper(entity: SmsBindingEntity): Map<String, Any?> = mapOf(
        "id"                  to entity.id,
        Columns.C_ACCOUNT_ID  to entity.accountId,
        Columns.C_ADDRESS     to entity.address,
        Columns.C_QUERY       to entity.query,
        Columns.C_START_DATE  to entity.startDate
    )

    override fun rowParser(columns: Map<String, Any?>): SmsBindingEntity {
        // A null id becomes the text "null" through Kotlin's toString, whereas the three fields
        // below throw on null through !!.
        val id = columns["id"].toString()
        val accountId = columns[Columns.C_ACCOUNT_ID]!!.toString()
        val address = columns[Columns.C_ADDRESS]!!.toString()
        val query = columns[Columns.C_QUERY]!!.toString()
        // The start date must convert to a timestamp; a null result throws here.
        val startDate = columns[Columns.C_START_DATE].toTimestamp()!!
        return SmsBindingEntity(id, accountId, address, query, startDate)
    }

    /**
     * These names must match the table's column names, because they serve both as SQL identifiers
     * and as keys in the row maps.
     */
    // Named Columns, so the column constants read Columns.X, the same as in the other DAOs.
    companion object Columns {
        const val C_ACCOUNT_ID = "account_id"
        const val C_ADDRESS = "address"
        const val C_QUERY = "query"
        const val C_START_DATE = "start_date"
    }
}
