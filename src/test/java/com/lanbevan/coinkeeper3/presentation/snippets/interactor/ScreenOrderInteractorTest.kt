package com.lanbevan.coinkeeper3.presentation.snippets.interactor

import com.lanbevan.domain.LocalData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import snippets.Accounts
import snippets.BankImportConnect
import snippets.BalancesScreen
import snippets.Premium
import snippets.StartScreen

/** The onboarding screen order: the premium step holds until the trial was shown; bank steps follow the switches. */
@RunWith(RobolectricTestRunner::class)
class ScreenOrderInteractorTest {
    private val localData = GlobalContext.get().get<LocalData>()
    private val story = ScreenOrderInteractorMode.STORY

    @Test
    fun storyHoldsOnPremiumUntilTrialShown() {
        val order = ScreenOrderInteractor(story, localData)
        assertEquals(StartScreen, order.current())
        assertEquals(Accounts(true), order.moveForward())
        assertEquals(Premium(story), order.moveForward())
        assertEquals(Premium(story), order.moveForward())
        assertEquals(Premium(story), order.moveBackward())
        localData.trialShown.value = true
        // import is off, so the bank step is skipped
        assertEquals(BalancesScreen, order.moveForward())
    }

    @Test
    fun bankStepsFollowSwitchesAndRequireConnect() {
        localData.trialShown.value = true
        val order = ScreenOrderInteractor(story, localData)
        order.setBanks(listOf("a", "b"))
        assertEquals(listOf(StartScreen, Accounts(true), Premium(story), BankImportConnect("a", true, true),
            BankImportConnect("b", true, false), BalancesScreen), order.items)
        order.cardsEnabled = true
        order.importEnabled = true
        order.requireConnect = true
        order.moveForward()
        order.moveForward()
        assertEquals(BankImportConnect("a", true, true), order.moveForward())
        assertEquals(BalancesScreen, order.moveForward())
        order.setBanks(emptyList())
        assertEquals(listOf(StartScreen, Accounts(true), Premium(story), BalancesScreen), order.items)
    }
}
