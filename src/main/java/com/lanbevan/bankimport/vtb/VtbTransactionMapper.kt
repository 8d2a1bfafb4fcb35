/*
 * Turns VTB statement records and product lists into the import model. mapTransactionDetails picks
 * the operation amount and gives it the sign of the resolved invoice. It builds one movement on
 * the user's account, then tries the transfer, card-transfer and cash rules in turn to add a
 * counterpart movement, falling back to comment and merchant text. mapAccounts walks each
 * portfolio's product groups and dispatches by portfolio id to the card, account, savings or loan
 * mappers, each returning a triple of a reference account, linked card accounts and a fuller
 * account carrying title, balance and sync ids. Several helpers change the Product and Amount
 * objects they are given.
 */
package com.lanbevan.bankimport.vtb

import app.catalog.toIsoCode
import app.catalog.toMetalIsoCode
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Invoice
import com.lanbevan.bankimport.model.Merchant
import com.lanbevan.bankimport.model.Movement
import com.lanbevan.bankimport.model.TransactionDetails
import com.lanbevan.bankimport.sber.AmountRounder
import com.lanbevan.bankimport.util.containsAny
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.vtb.model.Amount
import com.lanbevan.bankimport.vtb.model.GetAccountsData
import com.lanbevan.bankimport.vtb.model.Product
import com.lanbevan.bankimport.vtb.model.TransactionData
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Holds no state, so one instance can map any number of transactions and account lists.
 */
class VtbTransactionMapper {
    /**
     * Returns null when the chosen amount is missing or converts to a zero sum, so callers skip
     * such records. Throws ImportException, tagged with the auth type derived from login, when no
     * invoice can be resolved.
     */
    fun mapTransactionDetails(
        login: String,
        data: TransactionData,
        account: Account
    ): TransactionDetails? {
        // The account-currency amount is used only when it is present and its ISO code equals the
        // account instrument. Otherwise the raw transaction amount is used.
        val amount = if (data.isAccountCurrencyAmountPresent) {
            if (toIsoCode(data.transactionAmountInAccountCurrency?.currency?.currencyCode) == account.instrument) {
                data.transactionAmountInAccountCurrency
            } else {
                data.transactionAmount
            }
        } else {
            data.transactionAmount
        }
        val invoice = amount.toInvoice()
        if (invoice == null || invoice.sum == 0.0) {
            return null
        }
        // Resolved separately from amount. Its sign drives the direction of the movement, and its
        // instrument decides whether the movement carries an invoice.
        val startInvoice = data.resolveInvoice(account)
            ?: throw ImportException("invoice should not be null", DataImportError(login.getAuthType()))

        val details = data.details
        // Accrued interest is always treated as an outgoing amount
        val correctedDetailsInvoice = if (details?.startsWith("Начисленные %") == true) {
            // For example, a resolved invoice of 10.0 becomes -10.0 with the same instrument.
            Invoice(
                startInvoice.sum?.let { -abs(it) },
                startInvoice.instrument
            )
        } else {
            startInvoice
        }

        // The amount object is changed in place: its magnitude is kept and its sign is copied from
        // the corrected invoice. An amount of 150 with a corrected invoice of -2.0 becomes -150.
        amount?.apply {
            sum = sum.absoluteValue * correctedDetailsInvoice.sum!!.sign
        }

        // The first movement uses the card's operation id. Later rules may append more movements
        // or set comment and merchant on this object.
        val transactionDetails = TransactionDetails(
            date = data.transactionDate?.format("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            hold = data.isHold,
            movements = mutableListOf(
                Movement(
                    id = getOperationId(data),
                    account = Account(
                        id = account.id
                    ),
                    sum = if (toIsoCode(amount?.currency?.currencyCode) == account.instrument) {
                        amount?.sum
                    } else {
                        null
                    },
                    invoice = if (correctedDetailsInvoice.instrument == account.instrument) {
                        null
                    } else {
                        Invoice(correctedDetailsInvoice.sum, correctedDetailsInvoice.instrument)
                    },
                )
            ),
        )

        // The rules are tried in this fixed order, and the first one that returns true stops the
        // chain. So a details text matching both a transfer phrase and a cash phrase is treated as
        // a transfer.
        if (data.details != null) {
            if (!addTransferMovement(data, transactionDetails, account)) {
                val cardTransfer = addCardTransferMovement(data, transactionDetails, account)
                if (!cardTransfer) {
                    if (!addCashMovement(data, transactionDetails, account)) {
                        applyDescription(data, transactionDetails)
                    }
                }
            }
        }
        return transactionDetails
    }

    /**
     * Fills comment and merchant from the details text. Only the masked-card branch returns true;
     * every other path returns false.
     */
    private fun applyDescription(data: TransactionData, it: TransactionDetails): Boolean {
        val details = data.details ?: return false

        // The first pattern is a card prefix with four digits; the second is a character, six
        // asterisks and another character before a space. A match on either leaves an empty
        // Merchant and no comment.
        val skippedValues = listOf(
            "^Карта \\*\\d{4}\\s(.+)".toRegex(),
            "^(.\\*{6}.\\s.+)".toRegex(),
        )
        if (skippedValues.any { it.containsMatchIn(details) }) {
            it.merchant = Merchant()
            return true
        } else {
            // Only card transactions get merchant parsing; every other record type just keeps the
            // details as its comment.
            if (data.type == "ru.vtb24.mobilebanking.protocol.statement.CardTransactionMto") {
                if (!details.startsWith("Перевод денежных средств по картам Банка")) {
                    // Contract-payment phrases are checked before fee phrases, so a text
                    // containing both is handled only as a contract payment.
                    if (details.containsAny(paymentFromContractDescriptions)) {
                        it.comment = details
                    } else if (details.containsAny(feeDescriptions)) {
                        it.comment = details
                        // The merchant comes from the order description only for this category id;
                        // other fee records get no merchant.
                        if (data.order?.operationInfo?.categoryId == "6") {
                            it.merchant = Merchant(fullTitle = data.order?.description)
                        }
                    } else {
                        it.comment = details
                        // A details text starting with the listed purchase prefix has it removed
                        // and becomes the short merchant title. Any other text becomes the full
                        // title.
                        it.merchant = if (details.startsWith("Покупка ")) Merchant(title = details.replace("Покупка ", "").trim()) else Merchant(fullTitle = details)
                    }
                }
            } else {
                it.comment = details
            }
        }

        return false
    }

    /**
     * Adds the counterpart of an internal transfer as a ccard movement with the resolved invoice
     * negated, so a -500 outgoing transfer yields +500 on the other side.
     */
    private fun addTransferMovement(
        data: TransactionData,
        transactionDetails: TransactionDetails,
        account: Account
    ): Boolean {
        data.details?.let {
            if (it.containsAny(transferDescriptions)) {
                val entireInvoice = data.resolveInvoice(account)
                transactionDetails.movements.add(
                    Movement(
                        id = null,
                        account = Account(type = "ccard", instrument = entireInvoice?.instrument),
                        sum = entireInvoice?.sum?.let { sum -> -sum },
                        invoice = entireInvoice?.let { inv -> Invoice(inv.sum?.let { sum -> -sum }, inv.instrument) },
                    )
                )
                return true
            }
        }

        // When no transfer phrase matched, any operation info with a non-null category id sets the
        // merchant from the order description and returns true. This stops the card-transfer, cash
        // and description rules from running.
        data.order?.operationInfo?.let {
            if (it.categoryId == null) {
                return false
            }
            transactionDetails.merchant = Merchant(fullTitle = data.order?.description)
            return true
        }

        return false
    }

    /**
     * The counterpart's company is parsed from the details text. No invoice is attached here,
     * unlike in the transfer rule.
     */
    private fun addCardTransferMovement(
        data: TransactionData,
        transactionDetails: TransactionDetails,
        account: Account
    ): Boolean {
        data.details?.let {
            if (it.containsAny(cardTransferDescriptions)) {
                val cardCompany = AmountRounder.parseCardAccount(it)?.company
                val entireInvoice = data.resolveInvoice(account)
                transactionDetails.movements.add(
                    Movement(
                        id = null,
                        account = Account(type = "ccard", instrument = entireInvoice?.instrument, company = cardCompany),
                        sum = entireInvoice?.sum?.let { sum -> -sum },
                    )
                )
                return true
            }
        }

        return false
    }

    /**
     * Adds a cash-type counterpart with the negated invoice sum, for example +3000 for a -3000 ATM
     * withdrawal.
     */
    private fun addCashMovement(
        data: TransactionData,
        transactionDetails: TransactionDetails,
        account: Account
    ): Boolean {
        data.details?.let {
            if (it.containsAny(cashDescriptions)) {
                val entireInvoice = data.resolveInvoice(account)
                transactionDetails.movements.add(
                    Movement(
                        id = null,
                        account = Account(type = "cash", instrument = entireInvoice?.instrument),
                        sum = entireInvoice?.sum?.let { sum -> -sum },
                    )
                )
                return true
            }
        }

        return false
    }

    /**
     * Products in unknown portfolios, and products a mapper rejects with null, are skipped. The
     * output keeps the portfolio and group order.
     */
    fun mapAccounts(data: GetAccountsData): ArrayList<Triple<Account, ArrayList<Account>, Account>> {
        val list = arrayListOf<Triple<Account, ArrayList<Account>, Account>>()
        for (portfolio in data.portfolios) {
            for (productGroup in portfolio.productGroups) {
                val product = productGroup.mainProduct
                val tripleAccount = when (portfolio.id) {
                    "CARDS" -> mapCardProduct(product)
                    "ACCOUNTS" -> mapAccountProduct(product)
                    "SAVINGS" -> mapSavingsProduct(product)
                    "LOANS" -> mapLoanAccount(product)
                    else -> null
                } ?: continue
                list.add(tripleAccount)
            }
        }
        return list
    }

    /**
     * Card-account product types are mapped directly. A card product is mapped through its card
     * account instead, after the card is stored as that account's mainCard, so applyMainCard can
     * find it if the account is a credit-card account.
     */
    private fun mapCardProduct(product: Product): Triple<Account, ArrayList<Account>, Account>? {
        return when {
            accountProductTypes.contains(product.type) -> mapProduct(product)
            product.cardAccount != null && cardProductTypes.contains(product.type) -> {
                product.cardAccount!!.mainCard = product
                mapProduct(product.cardAccount!!)
            }

            else -> null
        }
    }

    /**
     * Metal accounts and deposits whose inner account is a deposit account get dedicated mappers.
     * Any other savings product falls back to plain account mapping.
     */
    private fun mapSavingsProduct(product: Product): Triple<Account, ArrayList<Account>, Account>? {
        return when {
            product.type == "ru.vtb24.mobilebanking.protocol.product.MetalAccountMto" -> mapMetalProduct(
                product
            )

            product.type == "ru.vtb24.mobilebanking.protocol.product.DepositContractMto"
                    && product.account?.type == "ru.vtb24.mobilebanking.protocol.product.DepositAccountMto" ->
                mapDepositProduct(product)

            else -> mapAccountProduct(product)
        }
    }

    /**
     * Products whose inner account is not a loan account are dropped. A revolving credit line is
     * mapped from its inner account rather than from the contract product.
     */
    private fun mapLoanAccount(product: Product): Triple<Account, ArrayList<Account>, Account>? {
        if (product.account?.type != "ru.vtb24.mobilebanking.protocol.product.LoanAccountMto") {
            return null
        }
        return when (product.type) {
            "ru.vtb24.mobilebanking.protocol.product.RevolvingCreditLineMto" -> mapAccountProduct(
                product.account!!
            )

            "ru.vtb24.mobilebanking.protocol.product.LoanContractMto" -> mapLoan(product)
            else -> null
        }
    }

    /**
     * The same account instance is both the reference and the full entry, and there are no linked
     * cards.
     */
    private fun mapMetalProduct(product: Product): Triple<Account, ArrayList<Account>, Account> {
        val account = Account.getVtbMetalAccount(product)

        return Triple(account, arrayListOf(), account)
    }

    private fun mapDepositProduct(product: Product): Triple<Account, ArrayList<Account>, Account> {
        // The product's own period takes precedence over the one on its account's contract. For
        // example, a period of 18 with unit "MONTH" gives duration 18.0 and unit "month".
        var period = product.contractPeriod ?: product.account?.contract?.contractPeriod
        var duration = 1.0
        var durationUnit = "year"
        period?.let {
            val allowedUnits = listOf("year", "month", "day")
            // Units outside the list keep both defaults, so a period of 2 weeks still becomes 1.0
            // year.
            if (it.unit.id.lowercase() in allowedUnits) {
                durationUnit = it.unit.id.lowercase()
                duration = it.value
            }
        }
        val account = Account.getVtbDeposit(product, duration, durationUnit)

        return Triple(
            account,
            arrayListOf(),
            account
        )
    }

    /**
     * Same period rules as deposits, except that day units are not accepted: 90 days falls back to
     * 1.0 year.
     */
    private fun mapLoan(product: Product): Triple<Account, ArrayList<Account>, Account> {
        var period = product.contractPeriod ?: product.account?.contract?.contractPeriod
        var duration = 1.0
        var durationUnit = "year"
        period?.let {
            val allowedUnits = listOf("year", "month")
            if (it.unit.id.lowercase() in allowedUnits) {
                durationUnit = it.unit.id.lowercase()
                duration = it.value
            }
        }
        val account = Account.getVtbLoan(product, duration, durationUnit)

        return Triple(
            account,
            arrayListOf(),
            account
        )
    }

    private fun mapAccountProduct(product: Product): Triple<Account, ArrayList<Account>, Account> {
        val (account, cards, longId) = mapProduct(product)

        // For a revolving credit line contract, the reference account takes the contract's type
        // and id, and the full account also takes the id. The full account keeps its type from
        // mapProduct.
        product.contract?.let {
            val revolvingCreditLineMto =
                "ru.vtb24.mobilebanking.protocol.product.RevolvingCreditLineMto"
            if (it.type == revolvingCreditLineMto) {
                account.type = it.type
                account.id = it.id
                longId.id = it.id
            }
        }

        val savingsTypes = listOf(
            "ru.vtb24.mobilebanking.protocol.product.SavingsAccountMto",
            "ru.vtb24.mobilebanking.protocol.product.InvestmentAccountMto",
        )
        // Only the full account is flagged, not the reference account.
        if (product.type in savingsTypes) {
            longId.savings = true
        }

        return Triple(account, cards, longId)
    }

    /**
     * Builds the triple for a product. The type starts as checking and becomes ccard once an
     * active card exists; the first active card then supplies the title, balance and currency.
     * Those values are written into product.amount itself before it is converted.
     */
    private fun mapProduct(product: Product): Triple<Account, ArrayList<Account>, Account> {
        var type = "checking"
        var name = product.name
        val account = Account(id = product.id, type = product.type)
        val cards = arrayListOf<Account>()
        val amount = product.amount!!
        val activeCards = product.cards?.filter { it.status?.id?.uppercase() == "ACTIVE" }
        if (!activeCards.isNullOrEmpty()) {
            type = "ccard"
            name = activeCards[0].name
            activeCards[0].balance?.let { amount.sum = it.amountSum }
            activeCards[0].baseCurrency?.let { amount.currency = it }
        }
        if (product.type == "ru.vtb24.mobilebanking.protocol.product.CreditCardAccountMto") {
            // Must run before the card loop, because the loop compares each card against the
            // reference account's possibly replaced id and type.
            applyMainCard(product, account)
        }

        // Sync ids are each active card's syncId in order, followed by the product's syncId. Only
        // the product's own id is de-duplicated against that list.
        val uniqueIds = arrayListOf<String>()
        activeCards?.forEach {
            uniqueIds.add(it.syncId)

            // A card equal to the reference account by both id and type is left out of the linked
            // cards. After applyMainCard, this is the chosen main card.
            if (account.id != it.id || account.type != it.type) {
                cards.add(Account(id = it.id, type = it.type))
            }
        }
        val invoice = amount.toInvoice()
        product.syncId.let {
            if (!uniqueIds.contains(it)) {
                uniqueIds.add(it)
            }
        }
        return Triple(
            account,
            cards,
            Account(
                id = product.id,
                type = type,
                title = name,
                instrument = invoice?.instrument,
                balance = invoice?.sum,
                creditLimit = account.creditLimit,
                syncIds = uniqueIds,
            )
        )
    }

    /**
     * Points the reference account at the card whose id matches product.mainCard, or at the first
     * card if there is no match. It expects at least one card.
     */
    private fun applyMainCard(product: Product, account: Account) {
        val chosenCard = product.cards.let { cards ->
            product.mainCard?.id?.let { mainCardId ->
                cards?.find { it.id == mainCardId }
            }
                ?: cards?.firstOrNull()
        }!!
        account.id = chosenCard.id
        account.type = chosenCard.type
    }

    /**
     * Keeps the text before the first semicolon, so "123;456" gives "123". An id without a
     * semicolon is returned whole.
     */
    private fun getOperationId(data: TransactionData): String {
        return data.id.substringBefore(";")
    }

    /**
     * The instrument is always the plain ISO code, but the sum is divided only for metal codes.
     * For example, 62.2068 becomes about 2.0.
     */
    private fun Amount?.toInvoice(): Invoice? {
        if (this == null) {
            return null
        }
        // Metal amounts are converted from grams to troy ounces
        return Invoice(
            sum = sum.let { if (toMetalIsoCode(currency.currencyCode) != null) it / 31.1034768 else it },
            instrument = toIsoCode(currency.currencyCode)
        )
    }

    /**
     * The first two branches return the same field: the account-currency amount is used when
     * either condition holds, and the plain amount is used otherwise.
     */
    private fun TransactionData.resolveInvoice(
        account: Account
    ) = (if (isAccountCurrencyAmountRelevant) {
        transactionAmountInAccountCurrency
    } else if (hasDifferentCurrency(account)) {
        transactionAmountInAccountCurrency
    } else {
        transactionAmount
    }).toInvoice()

    /**
     * Phrase lists are matched against a transaction's details text by the containsAny calls in
     * the rule methods.
     */
    companion object {
        private val accountProductTypes = listOf(
            "ru.vtb24.mobilebanking.protocol.product.MasterAccountMto",
            "ru.vtb24.mobilebanking.protocol.product.CreditCardAccountMto",
            "ru.vtb24.mobilebanking.protocol.product.DebitCardAccountMto",
            "ru.vtb24.mobilebanking.protocol.product.DebitCardAccountMto",
        )
        private val cardProductTypes = listOf(
            "ru.vtb24.mobilebanking.protocol.product.MasterAccountCardMto",
            "ru.vtb24.mobilebanking.protocol.product.CreditCardMto",
            "ru.vtb24.mobilebanking.protocol.product.DebitCardMto",
            "ru.vtb24.mobilebanking.protocol.product.MultiCurrencyDebitCardMto",
        )
        private val transferDescriptions = listOf(
            "TransferCreditOnLine",
            "Зачисление с другой карты",
            "Перевод на другую карту",
            "Перевод с карты",
            "Перевод на счет",
            "Перевод на накопительный счет",
            "Зачисление со счета",
            "Зачисление с накопительного счета",
            "Перевод между собственными счетами и картами",
            "Перевод денежных средств по картам Банка",
        )
        // The card-transfer rule is checked only after the transfer phrases have failed to match.
        private val cardTransferDescriptions = listOf("На карту")
        private val cashDescriptions = listOf(
            "Снятие в банкомате",
            "Пополнение через банкомат",
            "Внесение наличных через банкомат",
        )
        // Fee phrases are reached in applyDescription only when no transfer, card-transfer or cash
        // phrase matched earlier.
        private val feeDescriptions = listOf(
            "Пополнение",
            "Зачисление",
            "Списание по карте",
            "Начисленные %",
            "Комиссия",
        )
        private val paymentFromContractDescriptions = listOf(
            "Payment From Contract",
            "Debit Account",
        )
    }
}
