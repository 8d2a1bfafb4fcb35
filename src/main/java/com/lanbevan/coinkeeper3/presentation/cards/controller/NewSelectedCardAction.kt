/*
 * A cards action naming one selected card, with an untyped payload that defaults to null.
 */
package com.lanbevan.coinkeeper3.presentation.cards.controller

import app.model.IdentifiedItem

data class NewSelectedCardAction(val card: IdentifiedItem, val payload: Any? = null) : CardsAction()
