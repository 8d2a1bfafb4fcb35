package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

/** The user asked to refresh this card from its bank. */
data class ImportEvent(val card: EnterBalanceData) : Event()
