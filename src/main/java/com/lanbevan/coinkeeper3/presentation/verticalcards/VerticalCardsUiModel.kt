/*
 * Screen state for the vertical card list.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards

import app.model.IdentifiedItem

data class VerticalCardsUiModel(
    val isIdle: Boolean = false,
    val cards: List<IdentifiedItem> = emptyList(),
    val selectedCard: IdentifiedItem? = null
) {
    companion object {
        /**
         * Scan seed: only isIdle is true, with no cards and no selection.
         */
        fun idle(): VerticalCardsUiModel = VerticalCardsUiModel(true)
    }
}
