/*
 * Maps bank entities to and from rows of their table on top of IdentifiedDAOImpl, with lookups by
 * exact name and by a substring of the stored SMS number text. The companion constants are the one
 * source of column names shared by columns, rowMapper and rowParser, which must stay in step.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.BankEntity
import com.lanbevan.database.mapRows

class BankDAOImpl(database: SqlDatabaseAccess)
    : BankDAO, IdentifiedDAOImpl<BankEntity>(database)
{
    override fun findByName(name: String) =
        findBy("$C_NAME = {$C_NAME}", C_NAME to name)
    /**
     * Wraps the number in % wildcards for LIKE, so "900" binds as "%900%" and matches any row
     * whose sms_numbers text contains 900 anywhere, such as "900,7900". One number can therefore
     * match several banks.
     */
    override fun findBySmsNumber(number: String) =
        findBy("$C_SMS_NUMBERS like {number}", "number" to "%${number}%")
    override fun list(): List<BankEntity> = current {
        query("SELECT ${colNames} FROM ${table}")
            .mapRows(this@BankDAOImpl::rowParser)
    }
    override fun listAll(): List<BankEntity> = current {
        query("SELECT ${colNames} FROM ${table}")
            .mapRows(this@BankDAOImpl::rowParser)
    }

    override val columns = arrayOf(
        "id", C_NAME, C_NAME_ALIASES, C_SMS_NUMBERS, C_ICON, C_JSON_PARSING_DATA, C_IS_DELETED
    )
    override fun rowMapper(entity: BankEntity) =
        mapOf(
            "id" to entity.id,
            C_NAME to entity.name,
            C_NAME_ALIASES to entity.nameAliases,
            C_SMS_NUMBERS to entity.smsNumbers,
            C_ICON to entity.icon,
            C_JSON_PARSING_DATA to entity.jsonParsingData,
            C_IS_DELETED to entity.isDeleted
        )
    /**
     * Only is_deleted gets a default, false when null. The nullable text columns stay null when
     * the column holds null.
     */
    override fun rowParser(columns: Map<String, Any?>) = BankEntity(
        id = columns["id"].toString(),
        name = columns[C_NAME].toString(),
        nameAliases = columns[C_NAME_ALIASES]?.toString(),
        smsNumbers = columns[C_SMS_NUMBERS]?.toString(),
        icon = columns[C_ICON]?.toString(),
        jsonParsingData = columns[C_JSON_PARSING_DATA]?.toString(),
        isDeleted = columns[C_IS_DELETED].toBoolean() ?: false
    )

    companion object {
        const val C_NAME = "name"
        const val C_NAME_ALIASES = "name_aliases"
        const val C_SMS_NUMBERS = "sms_numbers"
        const val C_ICON = "icon"
        const val C_JSON_PARSING_DATA = "json_parsing_data"
        const val C_IS_DELETED = "is_deleted"
    }
}
