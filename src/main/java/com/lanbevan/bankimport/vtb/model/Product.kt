package com.lanbevan.bankimport.vtb.model

import com.soywiz.klock.DateTime

/**
 * A bank product (card, account, deposit, loan...) of the Burlap accounts reply. Linked products
 * (account, contract, card account, cards) are products too; every field but id, name and type may
 * be missing.
 */
class Product(burlapBody: Map<String, Any?>) {
    val id = burlapBody["id"] as String
    val name = burlapBody["name"] as String
    val type = burlapBody["type"] as String
    val number = burlapBody["number"] as String?
    val status = burlapBody.callIfNotEmpty("status") { CardStatus(it as Map<String, Any?>) }
    val amount = burlapBody.callIfNotEmpty("amount") { Amount(it as Map<String, Any?>) }
    val creditSum = burlapBody.callIfNotEmpty("creditSum") { Amount(it as Map<String, Any?>) }
    val balance = burlapBody.callIfNotEmpty("balance") { Balance(it as Map<String, Any?>) }
    val baseCurrency = burlapBody.callIfNotEmpty("baseCurrency") { Currency(it as Map<String, Any?>) }
    val interestRate = burlapBody["interestRate"] as Double?
    val openDate = (burlapBody["openDate"] as Double?)?.let { DateTime(it) }
    val contractPeriod = burlapBody.callIfNotEmpty("contractPeriod") { ContractPeriod(it as Map<String, Any?>) }
    val account = burlapBody.callIfNotEmpty("account") { Product(it as Map<String, Any?>) }
    val contract = burlapBody.callIfNotEmpty("contract") { Product(it as Map<String, Any?>) }
    val cardAccount = burlapBody.callIfNotEmpty("cardAccount") { Product(it as Map<String, Any?>) }
    var mainCard = burlapBody.callIfNotEmpty("mainCard") { Product(it as Map<String, Any?>) }
    val cards = burlapBody.callIfNotEmpty("cards") { list ->
        (list as Map<String, Any?>).filterByTag().map { Product(it.value as Map<String, Any?>) }
    }

    /** The product number without its mask characters, or "" without a number. */
    val syncId: String
        get() = number?.replace(Regex("[^\\d]"), "") ?: ""
}
