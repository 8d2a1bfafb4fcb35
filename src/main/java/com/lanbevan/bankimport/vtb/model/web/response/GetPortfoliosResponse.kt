/*
 * Deserializes a portfolio listing whose products arrive in six maps, each keyed by a string. The
 * nested detail classes hold each entry, and each class derives a syncId by removing the letter X
 * from its number. The two helpers read these maps without changing them. One builds a lookup from
 * publicId to number across all six maps. The other turns only the accounts and cards into Account
 * objects.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import com.lanbevan.bankimport.model.Account
import kotlinx.serialization.Serializable

@Serializable
data class GetPortfoliosResponse(
    val accounts: Map<String, AccountProductDetail>,
    val cards: Map<String, CardProductDetail>,
    val metalAccounts: Map<String, ProductDetail>,
    val deposits: Map<String, ProductDetail>,
    val loans: Map<String, ProductDetail>,
    val investAgreements: Map<String, ProductDetail>
) {
    /**
     * Shared entry shape for metal accounts, deposits, loans and investment agreements; it carries
     * no name, status or balance.
     */
    @Serializable
    data class ProductDetail(
        val publicId: String,
        val number: String,
        val accountKey: String? = null,
        val classType: String,
        val key: String
    ) {
        /**
         * Removes every uppercase X and keeps the other characters, so "1234XXXX5678" becomes
         * "12345678"; a lowercase x is kept.
         */
        val syncId: String
            get() = number.replace("X", "")
    }

    @Serializable
    data class AccountProductDetail(
        val publicId: String,
        val number: String,
        val accountKey: String? = null,
        val classType: String,
        val key: String,
        val status: String,
        val name: String,
        val balance: Balance?,
        val active: Boolean,
        val openDate: String
    ) {
        val syncId: String
            get() = number.replace("X", "")
    }

    @Serializable
    data class CardProductDetail(
        val publicId: String,
        val number: String,
        val accountKey: String? = null,
        val classType: String,
        val key: String,
        val status: String,
        val name: String,
        val active: Boolean,
        val openDate: String,
        val amount: Balance?,
        val expireDate: String?,
        val creditLimit: Double?
    ) {
        val syncId: String
            get() = number.replace("X", "")
    }

    /**
     * The outer map keys are ignored and publicId becomes the key. When a publicId repeats, the
     * later category overwrites the earlier one, in the order accounts, cards, metal accounts,
     * deposits, loans, investment agreements.
     */
    fun getProductIdToNumberMap(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        accounts.forEach { (_, detail) ->
            result[detail.publicId] = detail.number
        }
        cards.forEach { (_, detail) ->
            result[detail.publicId] = detail.number
        }
        metalAccounts.forEach { (_, detail) ->
            result[detail.publicId] = detail.number
        }
        deposits.forEach { (_, detail) ->
            result[detail.publicId] = detail.number
        }
        loans.forEach { (_, detail) ->
            result[detail.publicId] = detail.number
        }
        investAgreements.forEach { (_, detail) ->
            result[detail.publicId] = detail.number
        }
        return result
    }

    /**
     * Metal accounts, deposits, loans and investment agreements are left out. A null balance falls
     * back to currency "RUR" and to 0.0 for both balance and available.
     */
    fun toAccounts(): List<Account> {
        val result = mutableListOf<Account>()
        result.addAll(
            accounts.map {
                // Plain accounts always get a credit limit of 0.0, and syncIds holds the raw
                // number rather than syncId.
                Account(
                    id = it.value.publicId,
                    type = "account",
                    title = it.value.name,
                    instrument = it.value.balance?.currency ?: "RUR",
                    balance = it.value.balance?.amount ?: 0.0,
                    available = it.value.balance?.amount ?: 0.0,
                    creditLimit = 0.0,
                    startDate = it.value.openDate,
                    syncIds = listOfNotNull(it.value.number)
                )
            }
        )
        result.addAll(
            cards.map {
                // A card keeps its own credit limit, or 0.0 when that is null, and its amount
                // fills both balance and available.
                Account(
                    id = it.value.publicId,
                    type = "card",
                    title = it.value.name,
                    instrument = it.value.amount?.currency ?: "RUR",
                    balance = it.value.amount?.amount ?: 0.0,
                    available = it.value.amount?.amount ?: 0.0,
                    creditLimit = it.value.creditLimit ?: 0.0,
                    startDate = it.value.openDate,
                    syncIds = listOfNotNull(it.value.number)
                )
            }
        )
        // Accounts come first, then cards, each in its map's iteration order.
        return result
    }
}
