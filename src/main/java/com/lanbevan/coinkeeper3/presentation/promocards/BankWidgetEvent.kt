package com.lanbevan.coinkeeper3.presentation.promocards

/** A bank card of the list was tapped: its widget opens (after a purchase when no licence is held). */
data class BankWidgetEvent(val bankId: String) : PromoCardsEvent()
