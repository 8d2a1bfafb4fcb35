package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

/**
 * Result of import operation.
 *
 * @param accounts imported accounts
 * @param transactions imported transactions
 * @param connectData connection data
 */
@Keep
data class BankImportResult(
    val accounts: List<BankImportAccount>,
    val transactions: List<BankImportTransaction>,
    val connectData: String?
)
