/*
 * Event holding the chosen card; the view model handles AddCard apart from all other cards.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards

import app.model.IdentifiedItem

data class CardSelected(val card: IdentifiedItem) : VerticalCardsEvent()
