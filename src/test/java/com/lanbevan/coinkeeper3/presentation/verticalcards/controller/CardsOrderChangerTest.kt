package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.AccountCard
import org.junit.Assert.assertEquals
import org.junit.Test

class CardsOrderChangerTest {
    @Test
    fun fewerThanTwoCardsSaveNothing() {
        val card = AccountCard(accountId = "a", state = null, linkedCards = emptyList(), order = 1f)
        assertEquals(emptyList<Pair<String, Float>>(), CardsOrderChanger.moveAndNormalizeOrder(listOf(card), 0, 0).blockingGet())
    }
}
