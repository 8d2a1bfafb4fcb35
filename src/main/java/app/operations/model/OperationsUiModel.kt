/*
 * Holds UI state for an operations list: an optional card shortcut, a loaded flag and the list
 * items.
 */
package app.operations.model

import app.card.CardShortcut
import app.list.items.ListItem

data class OperationsUiModel(
    val cardShortcut: CardShortcut? = null,
    val isLoaded: Boolean = false,
    val operations: List<ListItem> = emptyList()
) {

    companion object {
        /**
         * empty gives the not-loaded state with no items. ofCards and ofOperations both build the
         * same loaded state.
         */
        fun empty() = OperationsUiModel(null, false, emptyList())

        fun ofCards(cards: List<ListItem>, cardShortcut: CardShortcut? = null): OperationsUiModel {
            return OperationsUiModel(cardShortcut, true, cards)
        }

        fun ofOperations(
            operations: List<ListItem>,
            cardShortcut: CardShortcut? = null
        ): OperationsUiModel {
            return OperationsUiModel(cardShortcut, true, operations)
        }
    }

}
