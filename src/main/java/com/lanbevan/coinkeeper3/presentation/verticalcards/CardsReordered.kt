package com.lanbevan.coinkeeper3.presentation.verticalcards

/** A card was dragged from oldPosition to newPosition of the list; the new order is saved. */
data class CardsReordered(val oldPosition: Int, val newPosition: Int) : VerticalCardsEvent()
