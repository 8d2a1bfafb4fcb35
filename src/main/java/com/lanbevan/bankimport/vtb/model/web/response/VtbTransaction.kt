/*
 * Holds a serializable bank transaction with optional amounts in transaction and account currency.
 * A missing or zero account-currency sum makes both isAccountCurrencyAmountRelevant and
 * hasDifferentCurrency false.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import com.lanbevan.bankimport.model.Account
import app.catalog.toIsoCode
import kotlinx.serialization.Serializable

@Serializable
data class VtbTransaction(
    val id: String,
    val transactionAmountInAccountCurrency: TransactionAmount? = null,
    val transactionAmount: TransactionAmount? = null,
    val order: TransactionOrder? = null,
    val details: String? = null,
    val transactionDate: Long,
    val isHold: Boolean,
    val className: String
) {
    /**
     * False when the amount or its sum is null, and a sum of exactly 0.0 also counts as absent.
     */
    val isAccountCurrencyAmountPresent: Boolean
        get() = transactionAmountInAccountCurrency?.sum?.let { it != 0.0 } ?: false

    /**
     * A null transactionAmount makes the first comparison false, so this needs a transaction sum
     * of exactly 0.0.
     */
    val isAccountCurrencyAmountRelevant: Boolean
        get() = transactionAmount?.sum == 0.0 && isAccountCurrencyAmountPresent && isAccountCurrencyRelevant

    // Relevant when the account-currency amount has no currency code or shares it with the transaction amount
    val isAccountCurrencyRelevant: Boolean
        get() = transactionAmountInAccountCurrency?.currency?.currencyCode == null
                || transactionAmountInAccountCurrency.currency.currencyCode == transactionAmount?.currency?.currencyCode

    fun hasDifferentCurrency(account: Account): Boolean {
        // The transaction's currency code goes through toIsoCode before it is compared with
        // account.instrument.
        return isAccountCurrencyAmountPresent && toIsoCode(transactionAmount?.currency?.currencyCode) != account.instrument
    }
}
