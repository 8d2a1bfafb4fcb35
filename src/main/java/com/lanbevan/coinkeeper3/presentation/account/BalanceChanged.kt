/*
 * An AccountScreenBase subtype carrying a balance text and a bank-import-processed flag.
 */
package com.lanbevan.coinkeeper3.presentation.account

data class BalanceChanged(
    val balance: String,
    val isBankImportProcessed: Boolean
) : AccountScreenBase()
