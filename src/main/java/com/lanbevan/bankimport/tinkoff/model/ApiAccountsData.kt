/*
 * Describes the JSON shape of an accounts response for kotlinx.serialization: an optional list of
 * accounts plus paging details. Every property is nullable and defaults to null, so a missing key
 * decodes to null instead of failing. ApiAccount refers to itself through accounts and
 * creditAccounts, so one entry can carry nested sub-accounts.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
class ApiAccountsData(
    val payload: List<ApiAccount>? = null,
    val details: Details? = null,
) {
    /**
     * hasNext has no default of false, so callers must decide how to treat an absent flag.
     */
    @Serializable
    class Details(
        val hasNext: Boolean? = null,
    )

    /**
     * One flat class holds the fields of every account entry. Any field the JSON omits stays null,
     * so readers must null-check each field before use.
     */
    @Serializable
    class ApiAccount(val creationDate: ApiDateTime? = null,
                              val authorizationsAmount: ApiBalance? = null,
                              val moneyAmount: ApiBalance? = null,
                              val currency: ApiCurrency? = null,
                              val name: String? = null,
                              val tariffInfo: TariffInfo? = null,
                              val accountType: String? = null,
                              val creditLimit: ApiBalance? = null,
                              val status: String? = null,
                              val accountBalance: ApiBalance? = null,
                              val cardNumbers: List<CardNumber?>? = null,
                              val id: String? = null,
                              val account: String? = null,
                              val debtAmount: ApiBalance? = null,
                              val openDate: ApiDateTime? = null,
                              val accounts: List<ApiAccount?>? = null,
                              val creditAccounts: List<ApiAccount?>? = null,
                              val period: Double? = null,
                              val balance: ApiBalance? = null,
                              val amount: ApiBalance? = null,
                              val creditAmount: ApiBalance? = null,
                              val remainingPaymentsCount: Double? = null,
                              val depositRate: Double? = null,
                              val typeOfInterest: String? = null) {
        // Only interestRate is mapped from the tariff object.
        @Serializable
        class TariffInfo(val interestRate: Double? = null,)


        // The cardNumbers list elements are nullable, so a JSON null inside that array decodes
        // without error.
        @Serializable
        class CardNumber(val activated: Boolean? = null,
                                  val id: String? = null,
                                  val status: String? = null,
                                  val name: String? = null,
                                  val value: String? = null,
                                  val country: String? = null,)
    }
}
