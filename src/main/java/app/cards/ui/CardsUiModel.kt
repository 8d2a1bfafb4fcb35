/*
 * Immutable state of the card screen: the card list, the selected card, button state and colour,
 * dialog text, swipe hint and action alpha, with empty() giving all defaults.
 */
package app.cards.ui

import app.model.IdentifiedItem

data class CardsUiModel(
    val cards: List<IdentifiedItem> = listOf(),
    val selectedCard: IdentifiedItem? = null,
    val buttonsState: ButtonsState = DefaultButtonsState,
    val buttonsColor: String = "",
    val infoDialogToShow: String = "",
    val needShowSwipeHint: Boolean = false,
    val actionsAlpha: Float = 1F
) {
    companion object {
        fun empty(): CardsUiModel {
            return CardsUiModel()
        }
    }

    fun getSelectedCardIndex(): Int? {
        val selectedCard = selectedCard ?: return null

        // Matched by id, not equality; no selection, or one missing from the list, yields null
        // rather than -1.
        val index = cards.indexOfFirst { item -> selectedCard.id == item.id }
        return if (index > -1) index else null
    }

}
