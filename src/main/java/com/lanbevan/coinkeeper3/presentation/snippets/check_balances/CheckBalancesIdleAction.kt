package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

/**
 * Sole instance; compare by identity.
 */
object CheckBalancesIdleAction : Event()
