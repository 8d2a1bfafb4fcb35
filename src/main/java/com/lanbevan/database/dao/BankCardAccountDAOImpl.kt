/*
 * Maps links between a bank card id and an account id, with an is_deleted flag, to and from rows
 * of one table. The pair of ids identifies a row in getWhereStatementAndMapper. rowMapper and
 * rowParser convert in both directions for the base class.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.DefaultDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.BankCardAccountEntity
import com.lanbevan.database.parseList

class BankCardAccountDAOImpl(
    database: SqlDatabaseAccess
) : DefaultDAOImpl<BankCardAccountEntity>(database), BankCardAccountDAO {
    override val columns = arrayOf(C_BANK_CARD_ID, C_ACCOUNT_ID, C_IS_DELETED)

    override fun getWhereStatementAndMapper(entity: BankCardAccountEntity) = "$C_BANK_CARD_ID = {$C_BANK_CARD_ID} AND $C_ACCOUNT_ID = {$C_ACCOUNT_ID}" to mapOf(
        C_BANK_CARD_ID to entity.bankCardId,
        C_ACCOUNT_ID to entity.accountId
    )

    override fun rowMapper(entity: BankCardAccountEntity): Map<String, Any?> = mapOf(
        C_BANK_CARD_ID to entity.bankCardId,
        C_ACCOUNT_ID to entity.accountId,
        C_IS_DELETED to entity.isDeleted
    )

    /**
     * Where toBoolean gives null for is_deleted, the link reads as not deleted.
     */
    override fun rowParser(columns: Map<String, Any?>) = BankCardAccountEntity(
        columns[C_BANK_CARD_ID].toString(),
        columns[C_ACCOUNT_ID].toString(),
        columns[C_IS_DELETED].toBoolean() ?: false
    )

    /**
     * Returns every row, including those with is_deleted set, since no filter on that column is
     * applied.
     */
    override fun listAll() = current {
        query("SELECT $colNames FROM $table", arrayOf()).parseList(
            ::rowParser
        )
    }

    companion object {
        const val C_BANK_CARD_ID = "bank_card_id"
        const val C_ACCOUNT_ID = "account_id"
        const val C_IS_DELETED = "is_deleted"
    }
}
