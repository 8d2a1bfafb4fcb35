package com.lanbevan.coinkeeper3.presentation.card_actions

/**
 * Sealed, so every subclass must be in this package and module.
 */
sealed class CardAction {

}
