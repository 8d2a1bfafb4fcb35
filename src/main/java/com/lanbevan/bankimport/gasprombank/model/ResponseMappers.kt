package com.lanbevan.bankimport.gasprombank.model

import com.lanbevan.bankimport.gasprombank.model.response.GetAccountDetailsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetCardDetailsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetDepositDetailsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetHistoryResponse
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.Transaction
import com.lanbevan.bankimport.util.getInstrument
import kotlin.math.abs

private fun String.lastDigits() = replace(Regex("[^\\d]"), "").takeLast(4)

/** A debit card as a card account. */
fun GetCardDetailsResponse.toAccount(): Account {
    val card = card!!
    return Account(
        id = card.id,
        type = "ccard",
        title = card.name,
        instrument = card.currency.getInstrument(),
        balance = card.balance,
        creditLimit = card.creditLimit,
        syncIds = listOf(card.number.lastDigits())
    )
}

/** A credit card through its account: the card's name, the account's balance and credit limit. */
fun GetAccountDetailsResponse.toAccount(name: String): Account {
    val account = account!!
    return Account(
        id = account.id,
        type = "ccard",
        title = name,
        instrument = account.currency.getInstrument(),
        balance = account.balance,
        creditLimit = account.creditInfo?.creditLimit?.amount,
        percent = account.creditInfo?.percentRate,
        syncIds = listOf(account.numberOriginal.lastDigits())
    )
}

fun GetDepositDetailsResponse.toAccount(): Account {
    val deposit = accounts!!.first()
    return Account(
        id = deposit.id,
        type = "deposit",
        title = deposit.descriptionOriginal,
        instrument = deposit.currency.getInstrument(),
        balance = deposit.balance,
        percent = deposit.rateCur,
        capitalization = true,
        startDate = deposit.openDate,
        startBalance = deposit.initialDepAmount.amount,
        payoffStep = 1,
        payoffInterval = "month",
        syncIds = listOf(deposit.numberOriginal.lastDigits())
    )
}

/** A negative amount (or a DEBIT operation) is an outcome of the account, else an income. */
fun GetHistoryResponse.Transaction.toTransaction(accountId: String): Transaction {
    val isOutcome = amount < 0 || type.equals("DEBIT", ignoreCase = true)
    return Transaction(
        id = tid,
        income = if (isOutcome) 0.0 else abs(amount),
        outcome = if (isOutcome) abs(amount) else 0.0,
        incomeAccount = accountId,
        outcomeAccount = accountId,
        date = timestamp,
        comment = description
    )
}
