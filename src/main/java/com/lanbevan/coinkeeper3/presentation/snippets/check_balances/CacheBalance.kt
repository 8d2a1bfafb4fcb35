/*
 * Carries one account's typed balance text to the view model as an event.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

data class CacheBalance(
    val accountId: String,
    val newBalance: String
) : Event()
