/*
 * Carries one account card with its bank-connection flag, refresh-in-progress flag and optional
 * balance text.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

import app.model.AccountCard

data class EnterBalanceData(
    val account: AccountCard,
    val isBankConnected: Boolean,
    val isRefreshInProgress: Boolean,
    val currentBalance: String?
)
