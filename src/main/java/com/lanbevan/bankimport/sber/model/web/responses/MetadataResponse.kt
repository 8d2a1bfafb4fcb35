/*
 * Parses a bank's metadata response and turns its card and account lists into the app's own
 * account records. The nested serializable classes follow the JSON path from body through sections
 * and technicalSection to sectionProductData. Both toAccountsData and toProductsData walk that
 * path and pick a main card id. The first converts each card and account through the two toAccount
 * extensions, and the second returns the raw lists unchanged.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
class MetadataResponse(val body: MetadataResponseBody, val success: Boolean) {


    /**
     * Builds a card-type record. A missing limit gives an empty instrument and zero amounts.
     * Balance comes from the total limit, and available comes from the plain limit.
     */
    fun Card.toAccount(mainCardId: String?): com.lanbevan.bankimport.model.Account {
        return com.lanbevan.bankimport.model.Account().apply {
            id = this@toAccount.id.toString()
            type = "card"
            title = this@toAccount.name
            instrument = this@toAccount.availableLimit?.currency?.code ?: ""
            balance = this@toAccount.availableTotalLimit?.amount?.toDouble() ?: 0.0
            available = this@toAccount.availableLimit?.amount?.toDouble() ?: 0.0
            startDate = this@toAccount.issueDate
            state = this@toAccount.state
            this.mainCardId = mainCardId
        }
    }

    fun Account.toAccount(mainCardId: String?): com.lanbevan.bankimport.model.Account {
        return com.lanbevan.bankimport.model.Account().apply {
            id = this@toAccount.id.toString()
            type = "account"
            title = this@toAccount.name
            instrument = this@toAccount.balance.currency.code
            balance = this@toAccount.balance.amount.toDouble()
            available = this@toAccount.availCash.amount.toDouble()
            state = this@toAccount.state
            this.mainCardId = mainCardId
        }
    }

    /**
     * Cards come first, then accounts, and every record gets the same main card id. For example,
     * if two cards are flagged as main, the filter has size 2, so every record gets null.
     */
    fun toAccountsData(): List<com.lanbevan.bankimport.model.Account> {

        // The main card id is only known when exactly one card is flagged as main
        val mainCard = body.sections.technicalSection.sectionProductData.cardsInWallet.data.filter { it.isMain }
        val mainCardId = if (mainCard.size == 1) mainCard[0].id.toString() else null

        val accounts = mutableListOf<com.lanbevan.bankimport.model.Account>()
        accounts.addAll(body.sections.technicalSection.sectionProductData.cardsInWallet.data.map { it.toAccount(mainCardId) })
        accounts.addAll(body.sections.technicalSection.sectionProductData.accounts.data.map { it.toAccount(mainCardId) })
        return accounts
    }

    /**
     * Applies the same exactly-one rule as toAccountsData but keeps the id as a Long until the
     * final toString. The card and account lists pass through without conversion.
     */
    fun toProductsData(): ProductsData {

        val mainCard = body.sections.technicalSection.sectionProductData.cardsInWallet.data.filter { it.isMain }
        val mainCardId = if (mainCard.size == 1) mainCard[0].id else null

        return ProductsData(body.sections.technicalSection.sectionProductData.cardsInWallet.data, body.sections.technicalSection.sectionProductData.accounts.data, mainCardId?.toString())
    }

    data class ProductsData(val cards: List<Card>, val account: List<Account>, val mainCardId: String?)

    @Serializable
    class MetadataResponseBody(
        val sections: Sections
    )

    @Serializable
    data class Sections(
        val technicalSection: TechnicalSection
    )

    @Serializable
    data class TechnicalSection(
        val sectionProductData: SectionProductData
    )

    @Serializable
    data class SectionProductData(
        val cardsInWallet: Products<Card>,
        val loans: Products<Loan>,
        val accounts: Products<Account>,
        val investments: Products<Investment>,
        val ima: Products<imaAccount>,
        val goals: Products<Goal>
    )

    /**
     * Wraps each product group. Only data is read by the conversions in this class.
     */
    @Serializable
    data class Products<T>(val state: String, val url: String, val data: List<T>)

    @Serializable
    data class Goal(val id: Long)

    @Serializable
    data class imaAccount(val id: Long)

    @Serializable
    data class Investment(val id: Long)

    /**
     * This bank Account shares its name with the app's model Account, so the conversions write out
     * the target's full package name.
     */
    @Serializable
    data class Account(
        val id: Long,
        val name: String,
        val number: Long,
        val balance: Amount,
        val availCash: Amount,
        val rate: String,
        val state: String
    )

    @Serializable
    data class Loan(val id: Long)

    /**
     * Both limits default to null, so a card whose JSON lacks them still deserializes.
     */
    @Serializable
    data class Card(
        val id: Long,
        val name: String,
        val description: String,
        val isMain: Boolean,
        val availableLimit: Amount? = null,
        val availableTotalLimit: Amount? = null,
        val state: String,
        val cardAccount: String,
        val expireDate: String,
        val issueDate: String
    )

    @Serializable
    data class Currency(val code: String, val name: String)

    /**
     * Amount stays a string and becomes a Double only inside the toAccount extensions.
     */
    @Serializable
    data class Amount(val currency: Currency, val amount: String)
}
