package com.lanbevan.bankimport.sber.model.web

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.sber.SberConstants
import com.lanbevan.bankimport.sber.headers.SberOperationType
import com.lanbevan.bankimport.sber.model.AccountDetails
import com.lanbevan.bankimport.sber.model.Balance
import com.lanbevan.bankimport.sber.model.Card
import com.lanbevan.bankimport.sber.model.CardsProducts
import com.lanbevan.bankimport.sber.model.Currency
import com.lanbevan.bankimport.sber.model.Ima
import com.lanbevan.bankimport.sber.model.Loan
import com.lanbevan.bankimport.sber.model.Operation
import com.lanbevan.bankimport.sber.model.PaymentDetails
import com.lanbevan.bankimport.sber.model.PaymentTransaction
import com.lanbevan.bankimport.sber.model.Resource
import com.lanbevan.bankimport.sber.model.Target
import com.lanbevan.bankimport.sber.model.Value
import com.lanbevan.bankimport.sber.model.ValueItem
import com.lanbevan.bankimport.sber.model.web.responses.ApiBalance
import com.lanbevan.bankimport.sber.model.web.responses.ApiCurrency
import com.lanbevan.bankimport.sber.model.web.responses.ApiResource
import com.lanbevan.bankimport.sber.model.web.responses.ApiValue
import com.lanbevan.bankimport.sber.model.web.responses.ApiValueItem
import com.lanbevan.bankimport.sber.model.web.responses.GetBrokerageList
import com.lanbevan.bankimport.sber.model.web.responses.GetDetailsResponse
import com.lanbevan.bankimport.sber.model.web.responses.GetLoanDetails
import com.lanbevan.bankimport.sber.model.web.responses.GetLoansResponse
import com.lanbevan.bankimport.sber.model.web.responses.GetPaymentDetailsResponse
import com.lanbevan.bankimport.sber.model.web.responses.GetPaymentsResponse
import com.lanbevan.bankimport.sber.model.web.responses.GetProductsResponse
import com.lanbevan.bankimport.sber.model.web.responses.GetTransactionsResponse
import com.lanbevan.bankimport.sber.model.web.responses.OperationResponse
import com.lanbevan.bankimport.sber.model.web.responses.OperationsListResponse

import app.catalog.toIsoCode

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Used only by parseApiValue. Unknown keys are skipped so extra fields in a value object don't
 * fail decoding. Alternative names let any name aliases declared on ApiValue match.
 */
private val json = Json {
    ignoreUnknownKeys = true
    useAlternativeNames = true
}

/**
 * Every product-list account is typed "checking". The instrument is the currency code as received,
 * with no ISO lookup as the brokerage mapper does. A balance amount that is not numeric after
 * comma replacement throws NumberFormatException.
 */
fun GetProductsResponse.Accounts.Account.toAccount(): Account =
    Account(
        id = id,
        type = "checking",
        title = name,
        instrument = balance.currency.code,
        balance = balance.amount.toDoubleIgnoreLocale(),
        smsName = smsName,
        number = number,
        rate = rate,
        state = state,
    )

/**
 * Every field is nullable, so a missing detail or extDetail block yields nulls instead of failing.
 * The credit limit, remaining amount and terms come from detail, while the original amount and
 * rate come from extDetail.
 */
fun GetDetailsResponse.toAccountDetails(): AccountDetails =
    AccountDetails(
        creditTypeBalance = detail?.creditType?.limit?.toBalance(),
        originalAmountBalance = extDetail?.originalAmount?.toBalance(),
        remainAmount = detail?.remainAmount?.toBalance(),
        period = detail?.period,
        termStart = detail?.termStart,
        termEnd = detail?.termEnd,
        open = detail?.open,
        rate = extDetail?.rate?.toDouble(),
        repaymentMethod = detail?.repaymentMethod,
        accountNumber = detail?.accountNumber,
        termDuration = detail?.termDuration,
    )

/**
 * Arguments are positional, so their order must match the Card constructor. availableLimit is
 * converted unconditionally, unlike the optional account id.
 */
fun GetProductsResponse.Cards.Card.toCard(): Card =
    Card(
        id,
        name,
        smsName,
        number,
        type,
        mainCardId,
        account?.id,
        cardAccount,
        availableLimit.toBalance(),
        statusWay4,
        expireDate,
        state,
    )

/**
 * Loans are supplied by the caller rather than read from this response. Each absent section
 * becomes an empty list, so CardsProducts never receives a null list.
 */
fun GetProductsResponse.toCardProducts(loans: List<Loan>): CardsProducts =
    CardsProducts(
        cards?.card?.map { it.toCard() } ?: emptyList(),
        accounts?.account?.map { it.toAccount() } ?: emptyList(),
        loans,
        targets?.target?.map { it.toTarget() } ?: emptyList(),
        imaccounts?.ima?.map { it.toIma() } ?: emptyList(),
    )

/**
 * A missing amount leaves the loan amount null rather than zero.
 */
fun GetProductsResponse.Loans.Loan.toLoan(): Loan =
    Loan(id, mainCardId, name, amount?.amount?.toDoubleIgnoreLocale())

// Falls back to "elements" when the response has no "operations" list
fun GetTransactionsResponse.toOperations(): List<Operation> =
    operations?.operation?.map { it.toOperation() }
        ?: elements?.element?.map { it.toOperation() }
        ?: emptyList()

fun GetPaymentDetailsResponse.PaymentDetails.toPaymentDetails(): PaymentDetails =
    PaymentDetails(
        fromResource = fromResource?.toResource(),
        toResource = toResource?.toResource(),
        amount = amount?.toResource(),
        sellAmount = sellAmount?.toResource(),
        chargeOffAmount = chargeOffAmount?.toResource(),
        buyAmount = buyAmount?.toResource(),
        destinationAmount = destinationAmount?.toResource(),
        description = description?.toResource(),
        paymentDetails = paymentDetails?.toResource(),
        commissionAmount = commission?.amount?.toDouble(),
        receiverAccount = receiverAccount?.toResource(),
        receiverName = receiverName?.toResource(),
        smsMessage = smsMessage?.toResource(),
    )

/**
 * Returns null, not an empty list, when the response has no operations block. This differs from
 * toOperations. Each detail field becomes a Resource.
 */
fun GetPaymentsResponse.toPaymentTransactions(): List<PaymentTransaction>? =
    operations?.operation?.map {
        PaymentTransaction(
            id = it.id,
            date = it.date,
            from = it.from,
            to = it.to,
            state = it.state,
            description = it.description,
            operationAmount = it.operationAmount?.toBalance(),
            totalPaymentAmount = it.totalPaymentAmount?.toBalance(),
            form = it.form,
            fields = it.details?.field?.map { field -> field.toResource() },
            ufsId = it.ufsId,
            uohId = it.uohId,
        )
    }

fun ApiValue.toValue() = Value(
    value = value,
    currency = currency?.toCurrency(),
)

fun ApiCurrency.toCurrency() = Currency(code)

/**
 * moneyType and stringType are raw JSON. They are decoded only when they are objects, so a
 * primitive or array yields null. valueItem comes from the nested list of available values.
 */
fun ApiResource.toResource() = Resource(
    commission = commission?.toBalance(),
    name = name,
    title = title,
    type = type,
    moneyType = moneyType?.parseApiValue()?.toValue(),
    stringType = stringType?.parseApiValue()?.toValue(),
    valueItem = resourceType?.availableValues?.valueItem?.toValueItem()
)

/**
 * The title uses comment and falls back to name only when comment is null. The id and balance are
 * taken from the linked account when it is present.
 */
fun GetProductsResponse.Targets.Target.toTarget(): Target =
    Target(
        id,
        account?.id,
        status,
        comment ?: name,
        account?.value?.toBalance(),
    )

fun GetLoansResponse.Loan.toLoan(): Loan =
    Loan(id, null, title, totalLoanDebt.toDouble())

/**
 * The numeric currency code is resolved through SberConstants.CurrencyCodes before toIsoCode, so
 * Account gets the ISO code rather than the raw value.
 */
fun GetBrokerageList.Agreement.toAccount(): Account =
    Account(
        id = documentId,
        title = number,
        balance = total.value.toDoubleIgnoreLocale(),
        instrument = toIsoCode(SberConstants.CurrencyCodes.fromCode(total.currencyCode)),
    )

/**
 * The string amount is parsed with comma tolerance, and the currency is mapped by code only.
 */
fun ApiBalance.toBalance() = Balance(
    amount = amount.toDoubleIgnoreLocale(),
    currency = currency.toCurrency(),
)

// Only JSON objects can be decoded into an ApiValue
private fun JsonElement.parseApiValue() =
    if (this is JsonObject) json.decodeFromJsonElement<ApiValue>(this) else null

/**
 * Field-for-field copy with no conversion.
 */
fun ApiValueItem.toValueItem() =
    ValueItem(
        currency = currency,
        title = title,
        displayedValue = displayedValue,
        value = value,
    )

/**
 * A missing balance stays null instead of becoming zero.
 */
fun GetProductsResponse.Imaccounts.Imaccount.toIma(): Ima =
    Ima(id, name, number, balance?.toBalance())

/**
 * Only the date, sum and description are kept. The sum is optional.
 */
fun GetTransactionsResponse.Operation.toOperation(): Operation =
    Operation(
        date = date,
        sum = sum?.toBalance(),
        description = description,
    )

/**
 * Replaces only commas before parsing. For example, "1234,56" becomes "1234.56", which gives
 * 1234.56. Other characters are not stripped, so "1 234,56" or "1.234,56" throws
 * NumberFormatException.
 */
fun String.toDoubleIgnoreLocale() = replace(",", ".").toDouble()

/**
 * All three balances share the loan's single currency. open repeats startDate. period,
 * accountNumber and termDuration are always null. repaymentMethod is set only when annuity is
 * true.
 */
fun GetLoanDetails.Loan.toAccountDetails() =
    AccountDetails(
        creditTypeBalance = Balance(currentAmount.toDoubleIgnoreLocale(), Currency(currency)),
        originalAmountBalance = Balance(originalAmount.toDoubleIgnoreLocale(), Currency(currency)),
        remainAmount = Balance(debtAmount.toDoubleIgnoreLocale(), Currency(currency)),
        period = null,
        termStart = startDate,
        termEnd = endDate,
        open = startDate,
        rate = rate.toDoubleIgnoreLocale(),
        repaymentMethod = if (annuity) "аннуитетный" else null,
        accountNumber = null,
        termDuration = null,
    )

/**
 * Matches form against enum constant names. For each type, the "...Document" field is preferred,
 * then the shorter field, and for some types a third "...Document" variant. For example, form
 * "RurPayment" with rurPaymentDocument null but rurPayment present maps rurPayment. An
 * unrecognised form, or one whose fields are all absent, gives null.
 */
fun GetPaymentDetailsResponse.Document.toPaymentDetails(): PaymentDetails? = when (form) {
    SberOperationType.TakingMeans.name -> (takingMeansDocument ?: takingMeans)?.toPaymentDetails()
    SberOperationType.ExtCardTransferIn.name -> (extCardTransferInDocument ?: extCardTransferIn)?.toPaymentDetails()
    SberOperationType.ExtCardTransferOut.name -> (extCardTransferOutDocument ?: extCardTransferOut)?.toPaymentDetails()
    SberOperationType.ExtCardCashOut.name -> (extCardCashOutDocument ?: extCardCashOut)?.toPaymentDetails()
    SberOperationType.ExtDepositTransferIn.name -> (extDepositTransferInDocument ?: extDepositTransferIn)?.toPaymentDetails()
    SberOperationType.ExtDepositOtherDebit.name -> (extDepositOtherDebitDocument ?: extDepositOtherDebit)?.toPaymentDetails()

    // payments
    SberOperationType.RurPayment.name -> (rurPaymentDocument ?: rurPayment ?: rurDocument)?.toPaymentDetails()
    SberOperationType.RurPayJurSB.name -> (rurPayJurSBDocument ?: rurPayJurSB)?.toPaymentDetails()

    SberOperationType.InternalPayment.name ->
        (internalPaymentDocument ?: internalPayment ?: internalDocument)?.toPaymentDetails()
    SberOperationType.AccountOpeningClaim.name ->
        (accountOpeningClaimDocument ?: accountOpeningClaim)?.toPaymentDetails()
    SberOperationType.AccountClosingPayment.name ->
        (accountClosingPaymentDocument ?: accountClosingPayment ?: accountClosingDocument)?.toPaymentDetails()
    SberOperationType.IMAOpeningClaim.name ->
        (imaOpeningClaimDocument ?: imaOpeningClaim)?.toPaymentDetails()
    SberOperationType.IMAPayment.name ->
        (imaPaymentDocument ?: imaPayment ?: imaDocument)?.toPaymentDetails()
    SberOperationType.P2PExternalBankTransfer.name ->
        (p2pExternalBankTransferDocument ?: p2pExternalBankTransfer)?.toPaymentDetails()
    SberOperationType.ExtCardOtherOut.name ->
        (extCardOtherOutDocument ?: extCardOtherOut)?.toPaymentDetails()
    SberOperationType.ExtCardPayment.name ->
        (extCardPaymentDocument ?: extCardPayment)?.toPaymentDetails()
    else -> null
}

/**
 * Maps each operation in its original order. body and operations are non-null here, so an empty
 * list comes only from an empty operations array.
 */
fun OperationsListResponse.toPaymentTransactions(): List<PaymentTransaction> =
    buildList {
        body.operations.forEach {
            add(it.toPaymentTransaction())
        }
    }

fun OperationResponse.toPaymentTransaction() =
    PaymentTransaction(
        id = externalId,
        date = date,
        from = fromResource.toString(),
        to = toResource.toString(),
        state = state.category,
        description = description,
        operationAmount = operationAmount?.let { Balance(it.amount.toDouble(), Currency(it.currencyCode)) },
        totalPaymentAmount = billingAmount?.let { Balance(it.amount.toDouble(), Currency(it.currencyCode)) },
        form = form,
        uohId = uohId,
        copyable = attributes.copyable,
    )
