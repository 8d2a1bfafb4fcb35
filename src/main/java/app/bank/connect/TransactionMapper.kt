/*
 * Turns a bank transaction record into the app's Transaction, splitting the signed amount into
 * income or outcome and choosing the payee text by transfer type.
 */
package app.bank.connect

import com.lanbevan.bankimport.raiffeisen.model.response.GetTransactionsResponse.TransactionDto
import com.lanbevan.bankimport.model.Transaction

// Outgoing SBP transfers are titled by their recipient
private fun TransactionDto.title(): String? {
    val text = description
    return if (type == "SBP_TRANSFER_OUTGOING") recipient else text
}

fun TransactionDto.toTransaction(accountId: String): Transaction {
    return Transaction(
        id = id.toString(),
        income = if (amount > 0) amount else 0.0,
        outcome = if (amount < 0) -amount else 0.0,
        incomeAccount = accountId,
        outcomeAccount = accountId,
        date = date,
        payee = title(),
    )
}
