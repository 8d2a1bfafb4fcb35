/*
 * Marks one card in the stored list once the list arrives. It uses the passed card or, failing
 * that, the first card whose id equals cardId. It swaps that card for a copy with isRed recomputed
 * and pushes the result through model.action.update. The copy is appended, so the card moves to
 * the end of the list. When nothing is found, only a debug line is logged and the list stays
 * untouched.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.grpc.PromoCardPlace
import app.resources3.Log2
import io.reactivex.functions.Consumer

class MarkCardAsRedConsumer(
    private val card: PromoCard?,
    private val model: PromoCardsViewModel,
    private val cardId: Long?
) : Consumer<List<PromoCard>> {
    override fun accept(allCards: List<PromoCard>) {
        val tbc = card ?: allCards.firstOrNull { it.id == cardId }
        if (tbc != null) {
            val withoutCard = model.removeCardFromList(allCards, tbc)
            // the card is re-added with the red flag set only for main screen cards
            val newCard = tbc.copy(isRed =
                tbc.place == PromoCardPlace.MAIN_SCREEN).let { withoutCard.plus(it) }
            Log2.debug("[Promo cards] markCardAsRed: $card")
            model.action.update(newCard)
        } else {
            Log2.debug("[Promo cards] not found by ID: $cardId")
        }
    }
}
