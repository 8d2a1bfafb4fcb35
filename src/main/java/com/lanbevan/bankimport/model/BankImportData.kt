/*
 * Bundles the accounts and transactions of one import with connection data and logs.
 */
package com.lanbevan.bankimport.model

data class BankImportData(
    val accounts: List<BankImportAccount>,
    val transactions: List<BankImportTransaction>,
    val connectData: String = "",
    val logs: String
)
