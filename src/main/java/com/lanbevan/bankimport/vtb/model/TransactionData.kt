package com.lanbevan.bankimport.vtb.model

import app.catalog.toIsoCode
import com.lanbevan.bankimport.model.Account
import com.soywiz.klock.DateTime

/**
 * An operation of the Burlap statement reply.
 */
class TransactionData(burlapBody: Map<String, Any?>) {
    val id = burlapBody["id"] as String
    val type = burlapBody["type"] as String?
    val details = burlapBody["details"] as String?
    val isHold = burlapBody["isHold"] as Boolean? ?: false
    val transactionDate = (burlapBody["transactionDate"] as Double?)?.let { DateTime(it) }
    val transactionAmount = burlapBody.callIfNotEmpty("transactionAmount") { Amount(it as Map<String, Any?>) }
    val transactionAmountInAccountCurrency =
        burlapBody.callIfNotEmpty("transactionAmountInAccountCurrency") { Amount(it as Map<String, Any?>) }
    val order = burlapBody.callIfNotEmpty("order") { Order(it as Map<String, Any?>) }

    class Order(burlapBody: Map<String, Any?>) {
        val id = burlapBody["id"] as String?
        val description = burlapBody["description"] as String?
        val operationInfo = burlapBody.callIfNotEmpty("operationInfo") { TransactionOperationInfo(it as Map<String, Any?>) }
    }

    /** A missing or zero account-currency amount counts as absent. */
    val isAccountCurrencyAmountPresent: Boolean
        get() = transactionAmountInAccountCurrency?.sum?.let { it != 0.0 } ?: false

    /** The operation amount is zero while the account-currency amount is there, in the same currency or none. */
    val isAccountCurrencyAmountRelevant: Boolean
        get() = transactionAmount?.sum == 0.0 && isAccountCurrencyAmountPresent &&
            (transactionAmountInAccountCurrency?.currency?.currencyCode == null ||
                transactionAmountInAccountCurrency.currency.currencyCode == transactionAmount.currency.currencyCode)

    fun hasDifferentCurrency(account: Account): Boolean =
        isAccountCurrencyAmountPresent && toIsoCode(transactionAmount?.currency?.currencyCode) != account.instrument
}
