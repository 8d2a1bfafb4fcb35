package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

/** The ids of the cards whose bank import is running. */
data class CardsInProgressEvent(val ids: Set<String>) : Event()
