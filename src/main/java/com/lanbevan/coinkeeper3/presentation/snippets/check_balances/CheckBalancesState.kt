/*
 * Holds the balance rows, typed edits keyed by account id, the closing and idle flags, and the
 * formatted total.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

data class CheckBalancesState(
    val data: List<EnterBalanceData>,
    val accountsIdsToUpdate: HashMap<String, String>,
    val needToClose: Boolean = false,
    val isIdle: Boolean = true,
    val total: String = ""
)
