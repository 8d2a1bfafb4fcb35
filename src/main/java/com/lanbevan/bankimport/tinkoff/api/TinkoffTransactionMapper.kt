package com.lanbevan.bankimport.tinkoff.api

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.Merchant
import com.lanbevan.bankimport.model.Transaction
import com.lanbevan.bankimport.model.TransactionDetails
import com.lanbevan.bankimport.tinkoff.model.ApiAccountsAndTransactionsResponse
import com.lanbevan.bankimport.util.LogBuffer

/**
 * Converts the operations of a Tinkoff API response into [Transaction] models: each operation of a
 * known account becomes one movement on it (getMovement), with the merchant, comment, date and hold
 * state of the operation; an operation with neither merchant, brand nor MCC keeps its description as
 * the merchant's full title. Operations of unknown accounts, and those getMovement drops, are skipped.
 */
fun convertTransactions(
    login: String,
    response: ApiAccountsAndTransactionsResponse,
    accounts: Map<String, Account>,
    logs: LogBuffer,
    verboseLogs: Boolean
): List<Transaction> {
    val operations = response.payload?.transactions?.transactions ?: emptyList()
    return operations.mapNotNull { operation ->
        val account = accounts[operation.accountId] ?: run {
            log(verboseLogs, logs, ">>> Пропускаем операцию по неизвестному счёту: ${operation.getApiTransactionString()}")
            return@mapNotNull null
        }
        log(verboseLogs, logs, ">>> Операция: ${operation.getApiTransactionString(account)}")
        val movement = operation.getMovement(account) ?: return@mapNotNull null
        val title = operation.merchant?.name ?: operation.brand?.name
        TransactionDetails(
            movements = mutableListOf(movement),
            date = operation.getMskDate(),
            hold = operation.isTransactionHoldStatus(),
            comment = operation.comment ?: operation.message,
            merchant = if (title == null && operation.getApiTransactionMcc() == null && operation.description == null) null else Merchant(
                country = operation.merchant?.region?.country,
                city = operation.merchant?.region?.city,
                title = title,
                mcc = operation.getApiTransactionMcc()?.toString(),
                fullTitle = operation.description
            )
        ).convertTransactions
    }
}
