package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

/** The balances screen asks for a reload while it shows its progress. */
object CheckBalancesLoadingAction : Event()
