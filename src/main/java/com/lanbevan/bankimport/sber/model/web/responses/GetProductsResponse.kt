/*
 * Describes a products response as kotlinx.serialization classes that turn a JSON body into cards,
 * accounts, loans, targets and imaccounts, each a wrapper object around one list. The status
 * property fulfils StatusResponse, so callers can read it like any other response's status.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

/**
 * A product group whose key is absent decodes as null, but status has no default, so a body
 * without it fails to decode.
 */
@Serializable
data class GetProductsResponse(
    val cards: Cards? = null,
    val accounts: Accounts? = null,
    val loans: Loans? = null,
    val targets: Targets? = null,
    val imaccounts: Imaccounts? = null,
    override val status: Status
) : StatusResponse {
    @Serializable
    data class Accounts(val account: List<Account>) {
        @Serializable
        data class Account(
            val id: String,
            val name: String,
            val smsName: String? = null,
            val number: String,
            val rate: Double,
            val balance: ApiBalance,
            val state: String,
            val mainCardId: String? = null,
        )
    }

    @Serializable
    data class Cards(val card: List<Card>) {
        @Serializable
        data class Card(
            val id: String,
            val name: String,
            val smsName: String? = null,
            val number: String,
            val type: String,
            val mainCardId: String? = null,
            val account: AccountReference? = null,
            val cardAccount: String? = null,
            val availableLimit: ApiBalance,
            val statusWay4: String? = null,
            val expireDate: String? = null,
            val state: String
        )

        @Serializable
        data class AccountReference(val id: String)
    }

    @Serializable
    data class Imaccounts(val ima: List<Imaccount>) {
        /**
         * Only id is required here, so an entry carrying just an id still decodes with its other
         * fields null.
         */
        @Serializable
        data class Imaccount(
            val id: String,
            val name: String? = null,
            val number: String? = null,
            val balance: ApiBalance? = null,
        )
    }

    @Serializable
    data class Loans(val loan: List<Loan>) {
        @Serializable
        data class Loan(val id: String, val mainCardId: String? = null, val name: String, val amount: ApiBalance? = null)
    }

    @Serializable
    data class Targets(val target: List<Target>) {
        @Serializable
        data class Target(
            val id: String,
            val account: AccountReferenceWithBalance? = null,
            val status: String,
            val comment: String? = null,
            val name: String? = null,
        )

        /**
         * This reference also carries a balance, and both its fields are required.
         */
        @Serializable
        data class AccountReferenceWithBalance(val id: String, val value: ApiBalance)
    }
}
