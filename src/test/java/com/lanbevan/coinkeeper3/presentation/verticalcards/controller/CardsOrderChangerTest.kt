package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.AccountCard
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 48's rule: a moved card takes its new place and the orders run down from the highest one the cards held. */
class CardsOrderChangerTest {

    private fun card(id: String, order: Float) = AccountCard(accountId = id, state = null, linkedCards = emptyList(), order = order)

    @Test
    fun theMovedCardsGetDescendingOrdersFromTheSmallest() {
        val cards = listOf(card("a", 9f), card("b", 6f), card("c", 5f))
        assertEquals(listOf("b" to 7f, "c" to 6f, "a" to 5f), CardsOrderChanger.moveAndNormalizeOrder(cards, 0, 2).blockingGet())
        assertEquals(emptyList<Pair<String, Float>>(), CardsOrderChanger.moveAndNormalizeOrder(listOf(card("a", 1f)), 0, 0).blockingGet())
    }
}
