package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.AddCard
import app.model.IdentifiedItem
import com.lanbevan.domain.CardStateManager
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The cards of the vertical list: the main screen's cards with the add-card tile, and the card
 * selected there.
 */
class VerticalCardsInteractor(private val cardStateManager: CardStateManager) {

    fun cards(): Observable<List<IdentifiedItem>> = cardStateManager.getCards().map { it + AddCard }

    fun selectedCard(): Observable<IdentifiedItem> = cardStateManager.getSelectedCard()

    fun selectAccountCard(id: String): Completable = cardStateManager.selectCard(id)
}
