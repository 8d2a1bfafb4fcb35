/*
 * Maps bank card entities to and from rows of their table, with generic id-based access inherited
 * from IdentifiedDAOImpl. The column names in the companion object drive all three mappings.
 * columns lists them for SELECT, rowMapper turns an entity into a name-to-value map for writes,
 * and rowParser rebuilds an entity from a row map read by those same names. Any added column must
 * therefore appear in the companion, columns, rowMapper and rowParser alike.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.database.mapRows

class BankCardDAOImpl(database: SqlDatabaseAccess)
    : BankCardDAO, IdentifiedDAOImpl<BankCardEntity>(database)
{
    /**
     * Looks up by exact card number; the {card_number} placeholder in the clause is filled from
     * the pair's value instead of being spliced into the SQL text.
     */
    override fun findByNumber(number: String) =
        findBy("$C_CARD_NUMBER = {$C_CARD_NUMBER}", C_CARD_NUMBER to number)
    override fun listAll(): List<BankCardEntity> = current {
        query("SELECT ${colNames} FROM ${table}")
            .mapRows(this@BankCardDAOImpl::rowParser)
    }

    override val columns = arrayOf(
        "id", C_CARD_NUMBER, C_CREATED_AT, C_EXPIRATION_MONTH, C_EXPIRATION_YEAR,
        C_IS_DELETED, C_CVC, C_CARD_DEBIT_LIMIT, C_CARD_CREDIT_LIMIT, C_STATE
    )
    override fun rowMapper(entity: BankCardEntity) =
        mapOf(
            "id" to entity.id,
            C_CARD_NUMBER to entity.cardNumber,
            C_CREATED_AT to entity.createdAt,
            C_EXPIRATION_MONTH to entity.expirationMonth,
            C_EXPIRATION_YEAR to entity.expirationYear,
            C_IS_DELETED to entity.isDeleted,
            C_CVC to entity.cvc,
            C_CARD_DEBIT_LIMIT to entity.cardDebitLimit,
            C_CARD_CREDIT_LIMIT to entity.cardCreditLimit,
            C_STATE to entity.state
        )
    /**
     * Only created_at is forced non-null with !!, which throws if its conversion yields null. A
     * null is_deleted falls back to false, and card number and cvc stay null when the column holds
     * null.
     */
    override fun rowParser(columns: Map<String, Any?>) = BankCardEntity(
        id = columns["id"].toString(),
        cardNumber = columns[C_CARD_NUMBER]?.toString(),
        createdAt = columns[C_CREATED_AT].toTimestamp()!!,
        expirationMonth = columns[C_EXPIRATION_MONTH].toInt(),
        expirationYear = columns[C_EXPIRATION_YEAR].toInt(),
        isDeleted = columns[C_IS_DELETED].toBoolean() ?: false,
        cvc = columns[C_CVC]?.toString(),
        cardDebitLimit = columns[C_CARD_DEBIT_LIMIT].toBigDecimal(),
        cardCreditLimit = columns[C_CARD_CREDIT_LIMIT].toBigDecimal(),
        state = columns[C_STATE].toInt()
    )

    companion object {
        const val C_CARD_NUMBER = "card_number"
        const val C_CREATED_AT = "created_at"
        const val C_EXPIRATION_MONTH = "expiration_month"
        const val C_EXPIRATION_YEAR = "expiration_year"
        const val C_IS_DELETED = "is_deleted"
        const val C_CVC = "cvc"
        const val C_CARD_DEBIT_LIMIT = "card_debit_limit"
        const val C_CARD_CREDIT_LIMIT = "card_credit_limit"
        const val C_STATE = "state"
    }
}
