package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.AccountCard
import org.junit.Assert.assertEquals
import org.junit.Test

class CardsOrderChangerTest {

    private fun card(id: String, order: Float) = AccountCard(accountId = id, state = null, linkedCards = emptyList(), order = order)

    @Test
    fun aMovedCardTakesItsPlaceAndOrdersCountDownFromTheTop() {
        val cards = listOf(card("a", 5f), card("b", 6f), card("c", 7f))
        val saved = CardsOrderChanger.moveAndNormalizeOrder(cards, 0, 2).blockingGet()
        assertEquals(listOf("b" to 7f, "c" to 6f, "a" to 5f), saved)
    }

    @Test
    fun fewerThanTwoCardsSaveNothing() {
        assertEquals(emptyList<Pair<String, Float>>(), CardsOrderChanger.moveAndNormalizeOrder(listOf(card("a", 1f)), 0, 0).blockingGet())
    }
}
