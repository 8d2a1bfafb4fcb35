/*
 * Action that delivers a new card list together with its selected card.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.IdentifiedItem

data class NewDataAction(val cards: List<IdentifiedItem>, val selectedCard: IdentifiedItem) : VerticalCardsAction()
