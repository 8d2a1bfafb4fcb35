/*
 * Loads a user's bank operations page by page, filters out drafts, autopayment changes, duplicates
 * and superseded entries, and turns payment records into TransactionDetails made of movements
 * between accounts. getPayments pages through client.loadOperations and hands the accumulated list
 * to filterTransactions once paging stops. convertTransaction builds one movement from the
 * operation amount, then runs the parse functions in a fixed short-circuit chain, each of which
 * may rewrite or extend the shared TransactionDetails. adjustTransactionsAndCheckBalance pairs
 * operations with payments by date and amount and reports whether the two lists disagree.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.Invoice
import com.lanbevan.bankimport.model.Merchant
import com.lanbevan.bankimport.model.Movement
import com.lanbevan.bankimport.model.TransactionDetails
import com.lanbevan.bankimport.sber.SberRestClientWeb
import com.lanbevan.bankimport.sber.accountKey
import com.lanbevan.bankimport.sber.findAccount
import com.lanbevan.bankimport.sber.formatDate
import com.lanbevan.bankimport.sber.headers.SberOperationType
import com.lanbevan.bankimport.sber.innerTransferForms
import com.lanbevan.bankimport.sber.isMetalAmount
import com.lanbevan.bankimport.sber.isPresent
import com.lanbevan.bankimport.sber.normalizeCardNumber
import com.lanbevan.bankimport.sber.normalizeCurrency
import com.lanbevan.bankimport.sber.orZero
import com.lanbevan.bankimport.sber.roundAmount
import com.lanbevan.bankimport.sber.model.web.responses.OperationResponse
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.parseMetalInstrument
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.TimezoneOffset
import com.soywiz.klock.parse
import com.soywiz.klock.days
import com.soywiz.klock.hours
import app.catalog.toIsoCode
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign
import kotlin.text.Regex

/**
 * Holds only the REST client; every method works on its arguments, so one instance can serve
 * several users.
 */
class TransactionManager(private val client: SberRestClientWeb) {
    /**
    * Get transactions list.
    * @param token A valid user token to access saved session.
    * @param userLogin username.
    * @param since Start of search period string: dd.MM.yyyy (included in period)
    */
    suspend fun getPayments(token: String, userLogin: String, since: String): ApiResult<List<OperationResponse>, BankImportError> {
        // Current time in UTC+3
        val now = DateTime.now().toOffset(TimezoneOffset(10_800_000.0))
        // The start date carries no time, so the period begins at midnight of the given day in the
        // dd.MM.yyyy'T'HH:mm:ss form the client call takes.
        val dateFrom = DateFormat("dd.MM.yyyy").parse(since).format(DateFormat("dd.MM.yyyy'T'HH:mm:ss"))
        val dateTo = now.format(DateFormat("dd.MM.yyyy'T'HH:mm:ss"))
        val allResponses = mutableListOf<OperationResponse>()
        val pageSize = 200
        var offset = 0
        while (true) {
            // Same period bounds on every call; only offset moves, so pages are fetched in
            // whatever order the server returns them.
            val result = client.loadOperations(token, userLogin, pageSize, offset, dateFrom, dateTo)
            when (result) {
                is ApiResult.Failure -> return result
                is ApiResult.Success -> {

                    val responses = result.value.toMutableList()
                    // Offset advances by the page size, not by the number returned, since a short
                    // page ends the loop anyway.
                    offset += pageSize
                    allResponses.addAll(responses)
                    val isFullPage = responses.size == pageSize
                    val responseLast = responses.lastOrNull()
                    val responseDate = responseLast?.date?.formatDate()
                    // A lexical comparison against a yyyy-MM-dd string, so it follows date order
                    // only for formatDate output that starts with year, month and day.
                    val comparisonDate = DateFormat("dd.MM.yyyy").parse(since).format(DateFormat("yyyy-MM-dd"))
                    // Keep loading while the oldest loaded operation is not older than the start of the period
                    val continueLoading = responseDate != null && responseDate >= comparisonDate
                    // Stops on the first page shorter than 200, on an empty page (no last date),
                    // or when the last operation of the page is dated before the start day.
                    val shouldContinue = isFullPage && continueLoading
                    if(!shouldContinue) {
                        // Filtering runs once over all pages, so duplicate checks can see
                        // neighbours that arrived on different pages.
                        val filteredResponses = filterTransactions(allResponses, since)
                        println("[BankImport] getPayments: $filteredResponses")
                        return ApiResult.Success(filteredResponses)
                    }
                }
            }
        }
    }


    suspend fun processTransactions(
        authType: AuthType,
        token: String,
        initialData: Pair<List<AccountData>, Map<String, Account>>,
        logBuffer: LogBuffer
    ): ApiResult<Pair<List<Account>, List<TransactionDetails>>, BankImportError> {
        throw UnsupportedOperationException()
    }

    /**
     * Filter raw transaction list:
     * - Remove drafts, saved and refused operations and autopayment management entries
     * - Remove operations without currency or amount and operations older than the period start
     * - Remove authorizations and operations duplicated by later entries
     */
    private fun filterTransactions(transactions: List<OperationResponse>, since: String): List<OperationResponse> {
        // Filters run in this order; each later filter and the duplicate pass only see entries
        // that survived the earlier ones.
        val filtered = transactions
            .filter { it.state.name !in listOf("DRAFT", "SAVED", "REFUSED") }
            .filter {
                val description = it.description
                // Entries with no description are kept; otherwise an entry is dropped when its
                // description contains any of the four autopayment phrases, ignoring case.
                description.isNullOrEmpty() ||
                    listOf(
                        "Создание автоплатежа",
                        "Приостановка автоплатежа",
                        "Редактирование автоплатежа",
                        "Отмена автоплатежа"
                    )
                        .none { item -> description.lowercase().contains(item.lowercase()) }
            }
            .filter {
                // An entry with no operationAmount yields an empty code and is dropped here, which
                // is what lets the later operationAmount!! calls hold.
                val currencyCode = it.operationAmount?.currencyCode.orEmpty()
                currencyCode.isNotEmpty()
            }
            .filter {
                val amount = it.operationAmount?.amount
                amount.isPresent()
            }
            .filter {
                val transactionDate = it.date?.formatDate()
                val sinceDate = DateFormat("dd.MM.yyyy").parse(since).format(DateFormat("yyyy-MM-dd"))
                // Entries without a date are dropped; the comparison is the same string comparison
                // as in getPayments.
                transactionDate != null && transactionDate >= sinceDate
            }
        // Indexes refer to the filtered list, not to the input, so neighbours removed above are
        // never compared.
        return filtered
            .filterIndexed { index, operation ->
                var keep = true
                // An authorization is dropped when an entry earlier in the list is FINANCIAL and
                // equal on source id, target id, description, amount, currency and form.
                if (operation.state.name == "AUTHORIZATION" && index > 0) {
                    val partSubject = TransactionPart(
                        from = operation.fromResource?.id,
                        to = operation.toResource?.id,
                        description = operation.description,
                        operationAmount = Balance(
                            amount = operation.operationAmount?.amount,
                            currency = Currency(operation.operationAmount!!.currencyCode)
                        ),
                        form = operation.form
                    )
                    // Walks backwards and stops at the first entry more than 14 days away; when
                    // either date is missing the gap counts as 0 and the walk goes on.
                    for (i in (index - 1) downTo 0) {
                        val operationToCheck = filtered[i]
                        val date1 = operationToCheck.date?.formatDate()
                        val date2 = operation.date?.formatDate()
                        val timeDiff =
                            if (date1 != null && date2 != null) abs(DateTime.parse(date1).utc.unixMillisDouble - DateTime.parse(date2).utc.unixMillisDouble) else 0.0
                        if (timeDiff > 14.days.milliseconds) break
                        if (operationToCheck.state.name == "FINANCIAL") {
                            val partObject = TransactionPart(
                                from = operationToCheck.fromResource?.id,
                                to = operationToCheck.toResource?.id,
                                description = operationToCheck.description,
                                operationAmount = Balance(
                                    amount = operationToCheck.operationAmount?.amount,
                                    currency = Currency(operationToCheck.operationAmount!!.currencyCode)
                                ),
                                form = operationToCheck.form
                            )
                            if (partSubject == partObject) {
                                keep = false
                                break
                            }
                        }
                    }
                }
                // A FINANCIAL or AUTHORIZATION entry that survived the check above is also dropped
                // when a later entry within 2 hours is EXECUTED with the same source id and
                // operationAmount.
                if (keep && listOf("FINANCIAL", "AUTHORIZATION").contains(operation.state.name) && index < filtered.size - 1) {
                    val fromObject = Pair(operation.fromResource?.id, operation.operationAmount)
                    for (i in (index + 1) until filtered.size) {
                        val operationToCheck = filtered[i]
                        val date1 = operationToCheck.date?.formatDate()
                        val date2 = operation.date?.formatDate()
                        val timeDiff =
                            if (date1 != null && date2 != null) abs(DateTime.parse(date1).utc.unixMillisDouble - DateTime.parse(date2).utc.unixMillisDouble) else 0.0
                        // Same stopping rule as the backward walk, with a 2-hour window instead of
                        // 14 days.
                        if (timeDiff > 2.hours.milliseconds) break
                        if (operationToCheck.state.name == "EXECUTED") {
                            val fromObjectToCheck =
                                Pair(operationToCheck.fromResource?.id, operationToCheck.operationAmount)
                            if (fromObject == fromObjectToCheck) {
                                keep = false
                                break
                            }
                        }
                    }
                }
                keep
            }
            .toList()
    }

    /**
     * Matches bank operations with payments, inserting payments converted from unmatched operations,
     * and reports whether both lists disagree.
     */
    private fun adjustTransactionsAndCheckBalance(
        movements: List<Operation>,
        payments: List<PaymentTransaction>
    ): Pair<List<PaymentTransaction?>, Boolean> {
        // With no operations there is nothing to match; the payments come back unchanged and count
        // as disagreeing only when there are some.
        if (movements.isEmpty()) return Pair(payments, payments.isNotEmpty())

        // Each operation starts with no payment and each payment with no operation; amounts are
        // rounded so equal sums compare equal.
        val data = movements.map { attrs ->
            TransactionData(
                attrs.date?.formatDate(),
                Balance(
                    amount = attrs.sum?.amount?.roundAmount(),
                    currency = attrs.sum?.currency
                ),
                attrs,
                null
            )
        }.toMutableList()
        val dataToMerge = payments.map { attrs ->
            TransactionData(
                attrs.date?.formatDate(),
                Balance(
                    amount = attrs.operationAmount?.amount?.roundAmount(),
                    currency = attrs.operationAmount?.currency
                ),
                null,
                attrs
            )
        }.toMutableList()

        // A match whose time gap is under 3 hours wins at once; otherwise the first match found
        // within 2 days is kept.
        val tolerance = 3.hours.milliseconds
        for (k in data.indices) {
            val itemData = data[k]
            var insertIndex = -1
            var nearest: TransactionData? = null
            for (j in 0 until dataToMerge.size) {
                val options = dataToMerge[j]
                // Candidates without a date, and items without a date, are skipped, so such
                // operations never match and go straight to conversion.
                val itemDate = itemData.date ?: continue
                val optionsDate = options.date ?: continue
                // Payments dated after the operation are never candidates.
                if (optionsDate > itemDate) continue
                val itemTime = DateTime.parse(itemDate)
                val optionsTime = DateTime.parse(optionsDate)
                val c = itemTime.utc.unixMillisLong - optionsTime.utc.unixMillisLong
                val lessThan2d = c.toDouble() <= 2.0.days.milliseconds
                // Reached only when both dates are equal, since later ones were skipped; the
                // insert position then moves just past that payment.
                if (optionsTime >= itemTime) {
                    insertIndex = j + 1
                } else {
                    // The first candidate older by more than 2 days ends the scan; the first older
                    // one within 2 days fixes where a converted payment is inserted. If the scan
                    // ends without either, the converted payment is appended.
                    if (!lessThan2d) break
                    if (insertIndex < 0) insertIndex = j
                }
                val optionsAmount = options.amount.amount
                val itemAmount = itemData.amount.amount
                // A candidate counts only when it already carries an operation, lies within 2
                // days, has the same instrument, and its amount equals the operation's in absolute
                // value or differs by under 10 percent; for example 95 against 100 gives 0.05 and
                // matches.
                val itemMatch = options.operation != null && lessThan2d &&
                    options.amount.instrument == itemData.amount.instrument &&
                    optionsAmount != null && itemAmount != null &&
                    (abs(optionsAmount) == abs(itemAmount) || abs((optionsAmount - itemAmount) / itemAmount) < 0.1)

                if (itemMatch && abs(c) < tolerance) {
                    nearest = options
                    break
                }
                if (itemMatch && nearest == null) {
                    nearest = options
                }
            }
            if (nearest != null) {
                // Links the operation to the chosen payment in place, so later operations see it
                // as carrying an operation.
                nearest.operation = itemData.operation
            } else {
                val operation = itemData.operation
                if (operation != null) {
                    // Only operations whose conversion passes convertTransactionToPayment produce
                    // an inserted payment; others stay unmatched.
                    val payment = convertTransactionToPayment(operation)
                    if (payment != null) {
                        nearest = TransactionData(itemData.date, itemData.amount, itemData.operation, payment)
                        if (insertIndex < 0) dataToMerge.add(nearest) else dataToMerge.add(insertIndex, nearest)
                    }
                }
            }
            if (nearest != null) {
                // Records the matched or inserted payment on the operation so the passes below can
                // see which operations were paired.
                data[k] = itemData.copy(payment = nearest.payment)
            }
        }

        var hasDiffWithFinals = false
        var paymentMet = false
        // Scanning from the end, once a paired operation is seen, any unpaired operation before it
        // in the list marks the lists as disagreeing.
        for (i in data.indices.reversed()) {
            if (data[i].payment != null) {
                paymentMet = true
            } else if (paymentMet) {
                hasDiffWithFinals = true
                break
            }
        }

        if (!hasDiffWithFinals) {
            // movements is non-empty here, so last() has an element.
            val lastDate = data.last().date
            var operationMet = false
            for (i in 0 until dataToMerge.size) {
                val date = dataToMerge[i].date
                // Only payments dated after the last operation are checked; the loop stops at the
                // first one on or before that date.
                if (date != null && lastDate != null && date <= lastDate) break
                // Among those, a payment carrying an operation that follows one without an
                // operation, at any index but 0, marks disagreement.
                if (dataToMerge[i].operation != null && i > 0 && !operationMet) {
                    hasDiffWithFinals = true
                    break
                }
                operationMet = dataToMerge[i].operation != null
            }
        }

        // The returned list follows the order of dataToMerge, including inserted payments; an
        // entry whose payment is null stays null.
        return Pair(dataToMerge.map { it.payment }, hasDiffWithFinals)
    }

    private fun convertTransactionToPayment(item: Operation): PaymentTransaction? {
        // The conversion always runs, but its result is kept only when the description contains
        // the exact text Mobile Fee; otherwise null is returned.
        val t = PaymentTransaction.convertTransactionToPayment(item)
        val description = item.description
        if (!description.isNullOrEmpty() && description.indexOf("Mobile Fee") >= 0) return t
        return null
    }

    private fun convertTransaction(
        transaction: PaymentTransaction,
        owner: Account?,
        accountList: Map<String, Account>
    ): TransactionDetails? {
        // Amount is rounded and the currency code normalised, then mapped to an ISO code that
        // becomes the invoice instrument.
        val amount = transaction.operationAmount?.amount?.roundAmount()
        val currency = transaction.operationAmount?.currency?.code?.normalizeCurrency()
        val invoice = Invoice(
            sum = amount,
            instrument = toIsoCode(currency)
        )
        val isMovementMoneyType = (transaction.operationAmount?.amount.isPresent()
                && invoice.sum != 0.0 && !invoice.instrument.isNullOrEmpty())
        // Returns null when the amount is missing or zero, when no instrument could be found, or
        // when the amount is a metal amount.
        if (!isMovementMoneyType || invoice.sum.isMetalAmount()) return null

        // A metal currency is divided by the number of grams in a troy ounce.
        val metalInstrument = transaction.operationAmount?.currency?.code?.parseMetalInstrument()
        if (!metalInstrument.isNullOrEmpty()) {
            // convert to oz
            invoice.sum = invoice.sum!!.div(31.1034768)
        }
        // A commission is stored as a negative fee; with no commission the fee is zero.
        val commission = transaction.details?.paymentDetails?.commission?.amount?.let { -it.roundAmount() }.orZero()
        // Falls back to the ufsId:uohId pair when id is null, empty or the literal 0.
        val id = (transaction.id?.takeIf { it.isNotEmpty() && it != "0" }
            ?: "${transaction.ufsId}:${transaction.uohId}")
        val tParams1 = TransactionDetails(
            movements = mutableListOf(
                Movement(
                    id = id,
                    account = Account(id = owner?.id.orEmpty()),
                    sum = null,
                    invoice = invoice,
                    fee = commission
                )
            ),
            date = transaction.date?.formatDate(),
            hold = transaction.state == "AUTHORIZATION",
        )

        // The parsers run left to right and the chain stops at the first one returning true.
        // parseSum always returns false, so when the entry is not an inner transfer it always
        // moves the invoice into the sum before the cash and transfer parsers read it, and
        // parsePayee always returns true as the last fallback.
        parseInnerTransfer(tParams1, transaction, accountList)
            || parseSum(tParams1, transaction, owner)
            || parseCash(tParams1, transaction, owner, false)
            || parseCash(tParams1, transaction, owner, true)
            || parseOuterIncomeTransfer(tParams1, transaction, owner)
            || parseOutcomeTransfer(tParams1, transaction, owner)
            || parsePayee(tParams1, transaction)

        // Once past the guard above, the result is never null, even when no parser recognised the
        // form.
        return tParams1
    }

    private fun convertLoanTransaction(
        transaction: PaymentTransaction,
        owner: Account?
    ): TransactionDetails? {
        // Only the exact lowercase state paid is accepted; any other state or a null state gives
        // null.
        val isPaid = transaction.state == "paid"
        if (!isPaid) return null
        // One movement on the owner's account, with the total payment amount and no invoice, fee
        // or id.
        val tParams1 = TransactionDetails(
            movements = mutableListOf(
                Movement(
                    id = null,
                    account = Account(id = owner?.id.orEmpty()),
                    sum = transaction.totalPaymentAmount?.amount
                )
            ),
            date = transaction.date?.formatDate(),
        )
        return tParams1
    }

    private fun getAccountDataFromResource(res: Resource?): ResourceAccountData? {
        // Null when the resource, its value item, or its value is missing or empty.
        val valueItem = res?.valueItem ?: return null
        val value = valueItem.value
        if (value.isNullOrEmpty()) return null
        val currency = valueItem.currency
        val displayedValue = valueItem.displayedValue
        // Digits of the displayed value before the first other character
        val syncId = if (!displayedValue.isNullOrEmpty()) {
            "[^\\d\\s*]".toRegex().find(displayedValue)?.let {
                // Keeps the part before the first character that is not a digit, whitespace or
                // star, then strips everything but digits and stars, for example 12 34 ** 56 ABC
                // gives 1234**56. If every character is a digit, space or star, find fails and
                // syncId is null.
                displayedValue.substring(0, it.range.first).replace(Regex("[^\\d*]"), "")
            }
        } else {
            null
        }
        // The account counts as metal when its currency parses as a metal instrument.
        return ResourceAccountData(value, currency?.normalizeCurrency(), syncId, !currency?.parseMetalInstrument().isNullOrEmpty())
    }

    private fun parseCash(
        tParams1: TransactionDetails,
        transaction: PaymentTransaction,
        owner: Account?,
        out: Boolean
    ): Boolean {
        // Out matches the ExtCardCashOut form and in matches ExtCardCashIn; any other form returns
        // false and leaves the details unchanged.
        val form = if (out) SberOperationType.ExtCardCashOut.name else "ExtCardCashIn"
        if(transaction.form != form) return false

        // parseSum has already run, so the invoice is usually null here and the owner's sum and
        // instrument are used instead.
        val invoice = tParams1.movements[0].invoice ?: Invoice(tParams1.movements[0].sum, owner?.instrument)
        // Adds a cash side with the opposite sign, so 500 withdrawn from the card gives a cash
        // movement of plus 500 in the same instrument.
        tParams1.movements.add(Movement(
            id = null,
            account = Account(
                type = "cash",
                instrument = invoice.instrument
            ),
            sum = -(invoice.sum!!),
        ))
        return true
    }

    private fun parseInnerTransfer(
        tParams1: TransactionDetails,
        transaction: PaymentTransaction,
        accountList: Map<String, Account>
    ): Boolean {
        // Runs first in the chain, before parseSum, so movement 0 still has its invoice for the
        // fallbacks below.
        if(transaction.form !in innerTransferForms) return false
        val from = getAccountDataFromResource(transaction.details?.fromResource) ?: return false
        val syncIdFrom = from.syncId?.takeIf { it.isNotEmpty() }?.let { it.substring(it.length - 4) }
        // The own side is found by resource id, then by instrument plus syncId; if neither is
        // known, an account is built from the resource with the last four syncId characters.
        val ownSide = accountList[from.id]
            ?: accountList[accountKey(from.instrument, from.syncId)]
            ?: Account(
                instrument = from.instrument,
                syncIds = listOfNotNull(syncIdFrom),
                companyId = "4624".takeIf { from.id!!.isNotEmpty() }
            )

        val to = getAccountDataFromResource(transaction.details?.toResource)
        // The target account is looked up the same way; when there is no target resource, the card
        // number after ten whitespace characters at the end of the to text is looked up with the
        // invoice instrument.
        val accountTo = to?.let { accountList[it.id] ?: accountList[accountKey(it.instrument, it.syncId)] }
            ?: transaction.to?.let {
                Regex("""\s{10}(\d[\d*\s]+)$""").find(it)?.let {
                    val invoice = tParams1.movements[0].invoice
                    accountList[accountKey(invoice?.instrument, normalizeCardNumber(it.groupValues[1]))]
                }
            }
        // Both sides must resolve, otherwise the later parsers get their chance.
        if(accountTo == null) return false

        // The debited amount comes from the sell amount, then the charge-off amount, then the
        // absolute invoice sum, and finally 0.
        var amountFrom = (transaction.details?.sellAmount?.moneyType?.value
            ?: transaction.details?.chargeOffAmount?.moneyType?.value)
            ?.toDoubleOrNull()?.roundAmount()
            ?: tParams1.movements[0].invoice?.sum?.absoluteValue ?: 0.0
        if (from.isMetal) {
            amountFrom /= 31.1034768 // convert to oz
        }
        // The credited amount follows the same order using the buy amount and then the destination
        // amount.
        var amountTo = (transaction.details?.buyAmount?.moneyType?.value
            ?: transaction.details?.destinationAmount?.moneyType?.value)
            ?.toDoubleOrNull()?.roundAmount()
            ?: tParams1.movements[0].invoice?.sum?.absoluteValue ?: 0.0
        if (to?.isMetal == true) {
            amountTo /= 31.1034768 // convert to oz
        }
        // For these two forms a cross-currency invoice is put on the target movement instead of
        // the source movement.
        val closeInActiveCurrency = transaction.form in listOf("AccountClosingPayment", "IMAPayment")
        val ownAccount = if (ownSide.id!!.isNotEmpty()) Account(id = ownSide.id) else ownSide
        // For example, 9000 from a ruble account bought 100 on a dollar account gives a source sum
        // of -9000 with an invoice of -100 in dollars, and a target sum of 100 with no invoice.
        // For the two forms above, the 9000 goes on the target side instead.
        val movementFrom = Movement(
            id = transaction.id,
            account = ownAccount,
            sum = -amountFrom,
            invoice = Invoice(
                sum = -amountTo,
                instrument = accountTo.instrument
            ).takeIf { !closeInActiveCurrency && ownSide.instrument != accountTo.instrument },
        )
        val movementTo = Movement(
            id = transaction.id,
            account = Account(id = accountTo.id.orEmpty()),
            sum = amountTo,
            invoice = Invoice(
                sum = amountFrom,
                instrument = ownSide.instrument
            ).takeIf { closeInActiveCurrency && ownSide.instrument != accountTo.instrument },
        )
        // Replaces the list built in convertTransaction, so the commission fee stored on the old
        // movement 0 does not carry over.
        tParams1.movements = mutableListOf(movementFrom, movementTo)
        return true
    }

    private fun parseOutcomeTransfer(
        tParams1: TransactionDetails,
        transaction: PaymentTransaction,
        owner: Account?
    ): Boolean {
        // Insurance policy forms are excluded before any field is read.
        if(transaction.form == "UfsInsurancePolicy") return false
        val P2P_INTERNATIONAL = transaction.form == SberOperationType.P2PExternalBankTransfer.name
        // For external bank P2P transfers the form fields rewrite the details in place: the bank
        // title becomes the payment details, a bankID without a title clears them, and the
        // card-number field becomes the receiver account.
        if (transaction.details != null && P2P_INTERNATIONAL) {
            // Get bank name and update details
            if (!transaction.fields.isNullOrEmpty()) {
                for(field in transaction.fields!!) {
                    when {
                        field.name == "bankID" && field.valueItem?.title != null -> transaction.details?.paymentDetails = Resource(stringType = Value(value = field.valueItem.title))
                        field.name == "bankID" -> transaction.details?.paymentDetails = null
                        field.name == "receiverCardNumber" -> transaction.details?.receiverAccount = field
                    }
                }
            }
        }
        // The counterpart is looked up from the bank name when present, otherwise from the to
        // text.
        val from = transaction.details?.paymentDetails?.stringType?.value
            ?: transaction.to
        val accountTo = findAccount(from)
        val operation = listOf(SberOperationType.RurPayment.name, SberOperationType.P2PExternalBankTransfer.name).indexOf(transaction.form)
        val toList = operation >= 0
        // RurPayment and external P2P transfers go on without a known account; any other form
        // needs one.
        if (!toList && accountTo == null) return false

        val from1 = transaction.details?.receiverAccount?.stringType?.value
            ?: transaction.to
        val cardLast4 = from1?.let{ Regex("""(\d{2}\s?\d{2})$""").find(it) }
        // Needs either card digits or a known account to describe the other side.
        if (cardLast4 == null && accountTo == null) return false
        val fee = transaction.details?.commissionAmount?.roundAmount()
        // A commission given in the details replaces movement 0's fee, always as a negative
        // number.
        if (fee.isPresent()) {
            tParams1.movements[0].fee = -abs(fee!!)
        }
        val invoice = tParams1.movements[0].invoice ?: Invoice(tParams1.movements[0].sum, owner?.instrument)

        // The counterpart takes the opposite sign of the owner's amount in the same instrument;
        // external P2P targets are typed ccard.
        tParams1.movements.add(Movement(
            id = null,
            account = Account(
                type = if(P2P_INTERNATIONAL) "ccard" else (accountTo?.type ?: ""),
                instrument = invoice.instrument,
                syncIds = listOfNotNull(cardLast4?.groupValues?.get(1)?.replace("""\s+""".toRegex(), "")),
                companyId = when {
                    // This exact description sets a fixed company id; any other description takes
                    // the company of the found account, if any.
                    transaction.description == "Перевод клиенту Сбербанка" -> "4624"
                    else -> accountTo?.companyId
                }
            ),
            sum = invoice.sum?.let { -it },
        ))

        // чтение merchant для перевода физику
        val payee = transaction.details?.receiverName?.stringType?.value.let {
            // The receiver name is used as the merchant only when no own account matched or the
            // transfer goes to another bank.
            if (accountTo == null || P2P_INTERNATIONAL) it
            else null
        }
        if(payee != null) tParams1.merchant = Merchant(title = payee)

        val comment = transaction.details?.smsMessage?.stringType?.value
        // An SMS message from the details becomes the comment.
        if(comment != null) tParams1.comment = comment

        return true
    }

    private fun parseOuterIncomeTransfer(
        tParams1: TransactionDetails,
        transaction: PaymentTransaction,
        owner: Account?
    ): Boolean {
        // Only incoming transfers from an external card are handled.
        if(transaction.form != SberOperationType.ExtCardTransferIn.name)
            return false

        // The sender text must end with four digits, optionally with spaces between the pairs, or
        // the transfer is not recognised.
        val syncIdValue = transaction.from?.let { Regex("""(\d\d\s*\d\d)$""").find(it) }
        if (syncIdValue == null) return false
        val invoice = tParams1.movements[0].invoice ?: Invoice(tParams1.movements[0].sum, owner?.instrument)
        // The receiver is looked up from the to text, except for this literal service name, which
        // never yields an account.
        val sberAccount = findAccount(transaction.to).takeIf { transaction.to != "Сбербанк Онлайн" }
        // A masked card number such as 1234 56** **** 7890 in the sender text marks a card-to-card
        // transfer typed ccard.
        val p2pTransfer = transaction.from?.matches(Regex("""^\d{4}\s?\d{2}\*{2}\s?\*{4}\s?\d{4}$""")) == true

        // Adds the counterpart with the opposite sign, so an income of 1000 gives a sender
        // movement of -1000.
        tParams1.movements.add(Movement(
            id = null,
            account = Account(
                type = if (p2pTransfer) "ccard" else (sberAccount?.type ?: ""),
                instrument = invoice.instrument,
                syncIds = listOfNotNull(normalizeCardNumber(syncIdValue.groupValues[1])),
                companyId = sberAccount?.companyId
            ),
            sum = invoice.sum?.let { -it }
        ))
        // чтение merchant для перевода физику
        if(sberAccount == null && transaction.to != "Сбербанк Онлайн")
            // The to text becomes the merchant only when it neither resolved to an account nor
            // equals the service name.
            tParams1.merchant = Merchant(title = transaction.to)

        return true
    }

    private fun parsePayee(tParams1: TransactionDetails, transaction: PaymentTransaction): Boolean {
        // These exact to texts become the comment alone and set no merchant.
        if (transaction.to in listOf("Автоплатеж", "Sberbank platezh", "Зачисление зарплаты")) {
            tParams1.comment = transaction.to
            return true
        }

        var payeeStr = transaction.to
        if (transaction.form in listOf("ExtDepositCapitalization", "ExtDepositTransferIn", "ExtDepositOtherCredit")) {
            // Deposit capitalization and deposit incoming forms get no merchant from the to text.
            payeeStr = null
        }
        if(payeeStr != null) {
            if (transaction.form == SberOperationType.RurPayJurSB.name) {
                // For this form the to text is split on runs of two or more whitespace characters
                // and the last part is dropped, so Shop  Name  12345 becomes Shop Name.
                val parts = Regex("\\s\\s+").split(payeeStr, 0)
                if (parts.size > 1) {
                    payeeStr = parts.take(parts.lastIndex).joinToString(" ")
                }
            }
            tParams1.merchant = Merchant(title = payeeStr)
            // The details description is split the same way; with more than two parts, the last is
            // the country and the one before it is the city when it has at least two characters.
            val location = transaction.details?.description?.stringType?.value?.split("""\s\s+""".toRegex())
            if(location != null && location.size > 2) {
                tParams1.merchant?.country = location.last()
                tParams1.merchant?.city = location[location.size - 2].takeIf { it.length >= 2 }
            }
        }
        // These exact descriptions are also copied into the comment, overriding one set above.
        if(
            transaction.description in listOf(
                "Капитализация по вкладу/счету",
                "Комиссии",
                "Входящий перевод на вклад/счет")
        ) tParams1.comment = transaction.description

        // Always returns true, so the chain in convertTransaction never goes past this parser.
        return true
    }

    /**
     * Moves the invoice amount into the movement sum when the invoice is in the account currency,
     * otherwise takes the amount from the payment details with the sign of the invoice.
     */
    private fun parseSum(
        tParams1: TransactionDetails,
        transaction: PaymentTransaction,
        owner: Account?
    ): Boolean {
        val invoice = tParams1.movements[0].invoice
        // Also true when both instruments are null; the invoice amount then becomes the plain sum
        // and the invoice is dropped.
        if(invoice?.instrument == owner?.instrument){
            tParams1.movements[0].sum = invoice?.sum
            tParams1.movements[0].invoice = null
        } else {
            val sum = transaction.details?.amount?.moneyType?.value?.toDoubleOrNull()
            if (sum.isPresent() && invoice != null && invoice.sum != null) {
                // Takes the absolute detail amount with the invoice's sign, so an invoice of -100
                // in dollars and a detail amount of 9000 give a sum of -9000. The invoice sum is
                // non-zero because convertTransaction rejected zero sums.
                tParams1.movements[0].sum = abs(sum!!.roundAmount()).times(sign(invoice.sum!!)).roundAmount()
            }
        }
        // Always false, so the parser chain continues after this step.
        return false
    }

    /**
    * Get client instance to get other info.
    */
    fun getClient() = this.client
}
