/*
 * Describes a bank product decoded with kotlinx.serialization, where most fields are wrapped in
 * FieldWithClassName and default to null when the payload omits them. Products nest: cards, the
 * main card, the card account, the account and the contract are themselves BankProduct values, so
 * one response can form a tree. getSyncId derives a key from the product number.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

/**
 * Properties without defaults (id, name, status, className) must be present in the input, or
 * decoding fails.
 */
@Serializable
data class BankProduct(
    val id: String,
    val name: FieldWithClassName<String>,
    val number: FieldWithClassName<String>? = null,
    val status: FieldWithClassName<String>,
    val amount: FieldWithClassName<Amount>? = null,
    val cards: FieldWithClassName<ArrayOfCard>? = null,
    val balance: FieldWithClassName<CardBalance>? = null,
    val baseCurrency: FieldWithClassName<Currency>? = null,
    var mainCard: FieldWithClassName<BankProduct>? = null,
    val cardAccount: FieldWithClassName<BankProduct>? = null,
    val account: FieldWithClassName<BankProduct>? = null,
    val contractPeriod: FieldWithClassName<Duration>? = null,
    val contract: FieldWithClassName<BankProduct>? = null,
    val openDate: FieldWithClassName<Long>? = null,
    val interestRate: Double? = null,
    val creditSum: FieldWithClassName<Amount>? = null,
    val className: String
) {
    @Serializable
    data class ArrayOfCard(
        val card: List<BankProduct>
    )

    @Serializable
    data class Amount(
        var sum: Double,
        var currency: Currency
    )

    @Serializable
    data class Currency(
        val id: String
    )

    @Serializable
    data class CardBalance(
        val amountSum: FieldWithClassName<Double>
    )

    @Serializable
    data class Duration(
        val unit: DurationUnit,
        val value: Double
    )

    @Serializable
    data class DurationUnit(
        val id: String
    )

    // Product number with the pattern removed, or an empty string when there is no number.
    fun getSyncId(): String {
        /**
         * Every literal "X" is stripped, so "1234XXXX5678" becomes "12345678"; a null number
         * yields "".
         */
        return number?.value?.replace("X".toRegex(), "") ?: ""
    }
}
