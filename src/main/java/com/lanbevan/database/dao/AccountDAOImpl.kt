/*
 * Reads and writes account rows as AccountEntity objects, and links accounts to bank cards through
 * the BANK_CARD_ACCOUNT table. Each query method writes SQL with {key} placeholders and passes it
 * to toRawArguments, which turns it into SQL plus arguments bound by key. It runs that inside
 * current and turns the result rows into entities with rowParser. rowMapper goes the other way,
 * using the same column names that columns and the companion constants define.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.parseList
import java.math.BigDecimal

class AccountDAOImpl(
    database: SqlDatabaseAccess
) : IdentifiedDAOImpl<AccountEntity>(database), AccountDAO {

    /**
     * These are the same names, in the same order, as the keys rowMapper writes, so a new column
     * has to be added to both and to rowParser.
     */
    override val columns = arrayOf(
        "id",
        C_NAME,
        C_PROFILE_ID,
        C_BANK_ID,
        C_AMOUNT,
        C_CURRENCY,
        C_COLOR,
        C_ICON,
        C_CREATED_AT,
        C_ORDER,
        C_IS_DELETED,
        C_IS_HIDDEN,
        C_IS_EXCEPT_FROM_BALANCE,
        C_IS_SMS_PROMPT_SHOWN,
        C_SMS_WAS_CONFIGURED_IN_ONBOARDING,
        C_EXTERNAL_ID,
        C_STATE
    )

    override fun assignBankCard(accountId: String, bankCardId: String) =
        current {
            // Each pair key must equal a brace name in the SQL, or that placeholder is left
            // unbound.
            val (sql, args) = "INSERT INTO BANK_CARD_ACCOUNT (bank_card_id, account_id) VALUES ({bank_card_id}, {account_id})".toRawArguments(
                "bank_card_id" to bankCardId,
                "account_id" to accountId
            )
            execute(sql, args)
        }

    /**
     * This matches the name exactly, through findBy's where clause.
     */
    override fun findByName(name: String) =
        findBy("$C_NAME = {$C_NAME}", C_NAME to name)

    /**
     * The join keeps only accounts whose id has a link row for this card, and deleted accounts are
     * not filtered out. is_deleted is qualified with the account table and aliased back to its
     * plain name so rowParser finds it under C_IS_DELETED.
     */
    override fun listByBankCard(bankCardId: String) =
        current {
            // Only a subset of columns is selected. Missing keys read as null in rowParser, so
            // the SMS flags become false and external_id becomes null.
            val (sql, args) = ("SELECT ${
                listOf(
                    "id",
                    C_NAME,
                    C_PROFILE_ID,
                    C_BANK_ID,
                    C_AMOUNT,
                    C_CURRENCY,
                    C_COLOR,
                    C_ICON,
                    C_CREATED_AT,
                    C_ORDER,
                    "$table.$C_IS_DELETED AS $C_IS_DELETED",
                    C_IS_HIDDEN,
                    C_IS_EXCEPT_FROM_BALANCE
                ).joinToString()
            } FROM $table JOIN BANK_CARD_ACCOUNT ON bank_card_id = {bank_card_id} AND account_id = id").toRawArguments("bank_card_id" to bankCardId)
            query(sql, args).parseList(this@AccountDAOImpl::rowParser)
        }

    override fun list(
        profileId: String,
        withHidden: Boolean,
        withDeleted: Boolean
    ) = current {
        // With withHidden false, only rows with is_hidden false pass. With true, the second test
        // also admits hidden rows, so both kinds come back. is_deleted works the same way with
        // withDeleted.
        val (sql, args) = "SELECT $colNames FROM $table WHERE $C_PROFILE_ID = {$C_PROFILE_ID} AND ($C_IS_HIDDEN = {$C_IS_HIDDEN} OR $C_IS_HIDDEN = {with_hidden}) AND ($C_IS_DELETED = {$C_IS_DELETED} OR $C_IS_DELETED = {with_deleted}) ORDER BY id".toRawArguments(
            C_PROFILE_ID to profileId,
            C_IS_HIDDEN to false,
            "with_hidden" to withHidden,
            C_IS_DELETED to false,
            "with_deleted" to withDeleted
        )
        query(sql, args).parseList(this@AccountDAOImpl::rowParser)
    }

    override fun listByBankIdWithHidden(profileId: String, bankId: String): List<AccountEntity> =
        current {
            // Hidden accounts are kept and only deleted ones are dropped.
            val (sql, args) = "SELECT $colNames FROM $table WHERE $C_PROFILE_ID = {$C_PROFILE_ID} AND $C_BANK_ID = {$C_BANK_ID} AND $C_IS_DELETED = {$C_IS_DELETED} ORDER BY id".toRawArguments(
                C_PROFILE_ID to profileId,
                C_BANK_ID to bankId,
                C_IS_DELETED to false
            )
            query(sql, args).parseList(this@AccountDAOImpl::rowParser)
        }

    /**
     * This counts accounts that are neither hidden nor deleted, with no profile filter. Three such
     * rows give 3.0.
     */
    override fun lastOrder(): Float =
        countBy("$C_IS_HIDDEN = {$C_IS_HIDDEN} AND $C_IS_DELETED = {$C_IS_DELETED}", C_IS_HIDDEN to false, C_IS_DELETED to false).toFloat()

    override fun unassignBankCard(accountId: String, bankCardId: String) =
        current {
            // Only the link row for this account and card pair is removed, and the account row
            // itself stays.
            val (sql, args) = "DELETE FROM BANK_CARD_ACCOUNT WHERE bank_card_id = {bank_card_id} AND account_id = {account_id}".toRawArguments(
                "bank_card_id" to bankCardId,
                "account_id" to accountId
            )
            execute(sql, args)
        }

    override fun rowMapper(entity: AccountEntity) = mapOf(
        "id" to entity.id,
        C_NAME to entity.name,
        C_PROFILE_ID to entity.profileId,
        C_BANK_ID to entity.bankId,
        C_AMOUNT to entity.amount,
        C_CURRENCY to entity.currency,
        C_COLOR to entity.color,
        C_ICON to entity.icon,
        C_CREATED_AT to entity.createdAt,
        C_ORDER to entity.order,
        C_IS_DELETED to entity.isDeleted,
        C_IS_HIDDEN to entity.isHidden,
        C_IS_EXCEPT_FROM_BALANCE to entity.isExceptFromBalance,
        C_IS_SMS_PROMPT_SHOWN to entity.isSmsPromptShown,
        C_SMS_WAS_CONFIGURED_IN_ONBOARDING to entity.smsWasConfiguredInOnboarding,
        C_EXTERNAL_ID to entity.externalId,
        C_STATE to entity.state
    )

    /**
     * Arguments are positional, so their order must follow AccountEntity's constructor, not the
     * columns array: external_id and state come before the SMS flags. A missing name or currency
     * becomes the text "null", and amount falls back to zero and flags to false. created_at and
     * ac_order are asserted with !!, so a null from their converters throws.
     */
    override fun rowParser(columns: Map<String, Any?>) = AccountEntity(
        columns["id"].toString(),
        columns[C_NAME].toString(),
        columns[C_PROFILE_ID].toString(),
        columns[C_BANK_ID]?.toString(),
        toBigDecimal(columns[C_AMOUNT]) ?: BigDecimal.ZERO,
        columns[C_CURRENCY].toString(),
        columns[C_COLOR].toString(),
        columns[C_ICON]?.toString(),
        toTimestamp(columns[C_CREATED_AT])!!,
        toFloat(columns[C_ORDER])!!,
        toBoolean(columns[C_IS_DELETED]) ?: false,
        toBoolean(columns[C_IS_HIDDEN]) ?: false,
        toBoolean(columns[C_IS_EXCEPT_FROM_BALANCE]) ?: false,
        columns[C_EXTERNAL_ID]?.toString(),
        toInt(columns[C_STATE]),
        toBoolean(columns[C_IS_SMS_PROMPT_SHOWN]) ?: false,
        toBoolean(columns[C_SMS_WAS_CONFIGURED_IN_ONBOARDING]) ?: false
    )

    companion object {
        const val C_NAME = "name"
        const val C_PROFILE_ID = "profile_id"
        const val C_BANK_ID = "bank_id"
        const val C_AMOUNT = "amount"
        const val C_CURRENCY = "currency"
        const val C_COLOR = "color"
        const val C_ICON = "icon"
        const val C_CREATED_AT = "created_at"
        const val C_ORDER = "ac_order"
        const val C_IS_DELETED = "is_deleted"
        const val C_IS_HIDDEN = "is_hidden"
        const val C_IS_EXCEPT_FROM_BALANCE = "is_except_from_balance"
        const val C_IS_SMS_PROMPT_SHOWN = "is_sms_prompt_shown"
        const val C_SMS_WAS_CONFIGURED_IN_ONBOARDING = "sms_in_onboarding"
        const val C_EXTERNAL_ID = "external_id"
        const val C_STATE = "state"
    }
}
