package com.lanbevan.coinkeeper3.presentation.card_actions

/**
 * Base of the actions the card actions list sends to CardActionsViewModel.
 */
abstract class CardAction {

}
