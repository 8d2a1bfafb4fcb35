/*
 * Card event naming the card that became selected.
 */
package app.cards.ui

import app.model.IdentifiedItem

data class CardSelected(val card: IdentifiedItem) : CardEvent()
