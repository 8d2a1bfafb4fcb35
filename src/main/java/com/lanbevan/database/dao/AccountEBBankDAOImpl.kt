/*
 * Keeps one row per account id holding a bank name, country code and valid-until time, and
 * converts it to and from AccountEBBankEntity through rowMapper and rowParser.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.AccountEBBankEntity

class AccountEBBankDAOImpl(
    database: SqlDatabaseAccess
) : IdentifiedDAOImpl<AccountEBBankEntity>(database), AccountEBBankDAO {

    override val columns = arrayOf("id", C_BANK_NAME, C_COUNTRY_CODE, C_VALID_UNTIL)

    /**
     * This is true when at least one row has this id.
     */
    override fun contains(accountId: String) =
        countBy("id = {id}", "id" to accountId) > 0

    override fun rowMapper(entity: AccountEBBankEntity) = mapOf(
        "id" to entity.id,
        C_BANK_NAME to entity.bankName,
        C_COUNTRY_CODE to entity.countryCode,
        C_VALID_UNTIL to entity.validUntil
    )

    /**
     * The !! makes parsing throw if toTimestamp gives null for valid_until. A null bank name or
     * country code becomes the text "null".
     */
    override fun rowParser(columns: Map<String, Any?>) = AccountEBBankEntity(
        columns["id"].toString(),
        columns[C_BANK_NAME].toString(),
        columns[C_COUNTRY_CODE].toString(),
        toTimestamp(columns[C_VALID_UNTIL])!!
    )

    companion object {
        const val C_BANK_NAME = "bank_name"
        const val C_COUNTRY_CODE = "country_code"
        const val C_VALID_UNTIL = "valid_until"
    }
}
