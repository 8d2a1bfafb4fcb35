package com.lanbevan.coinkeeper3.presentation.snippets.interactor

import snippets.Accounts as AccountsScreen
import snippets.BankImportConnect as BankImportConnectScreen
import snippets.BalancesScreen as FinishScreen
import snippets.ExitScreen
import snippets.FinishWithProgressScreen as LoadingScreen
import snippets.Premium as PremiumScreen
import snippets.SnippetsScreen as Snippetable
import snippets.StartScreen
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isNoPitchOnboarding
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isOnboarding
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isStory
import com.lanbevan.domain.LocalData

/**
 * Interactor for order logic of screens
 * Changes screens on users interaction
 *
 * If bank list received, return bank list adapted screens
 */
class ScreenOrderInteractor(
    private val mode: ScreenOrderInteractorMode,
    private val localData: LocalData
) {

    /**
     * The screen list is picked once from the mode. No-pitch onboarding begins and ends on
     * StartScreen, story mode runs the full flow to the balances step, and onboarding runs from
     * its exit step (going back to it closes the wizard) to the progress screen, where it stays.
     */
    private val baseItems: List<Snippetable> = when {
        mode.isNoPitchOnboarding() ->
            listOf(
                StartScreen,
                PremiumScreen(mode),
                StartScreen
            )
        mode.isStory() ->
            listOf(StartScreen, AccountsScreen(true), PremiumScreen(mode),
                BankImportConnectScreen("", true), FinishScreen)
        else -> listOf(ExitScreen, AccountsScreen(), PremiumScreen(mode), BankImportConnectScreen(""), LoadingScreen)
    }
    var items: List<Snippetable> = baseItems
        private set
    var wrapAround = false
    var allowUnconnected = false
    var cardsEnabled = false
    var importEnabled = false
    var requireConnect = false

    private var index = 0

    private fun addBankItems(banks: List<String>) {
        if (banks.isEmpty()) {
            return
        }

        // Only the first bank gets isFirst set to true. The second argument is true when
        // FinishScreen is in the list.
        val bankCardsScreens = banks.mapIndexed { index, bank ->
            BankImportConnectScreen(bank, items.contains(FinishScreen), index == 0)
        }

        // The list is rebuilt from baseItems, so a second setBanks call replaces the earlier bank
        // screens instead of adding more. For example, story mode with ["a","b"] gives Start,
        // Accounts, Premium, a, b, Finish.
        items = baseItems.flatMap {
            if (it is BankImportConnectScreen) {
                bankCardsScreens
            } else {
                listOf(it)
            }
        }
    }

    /**
     * This filters the current list. A later non-empty setBanks rebuilds the list from baseItems,
     * which brings the bank screens back.
     */
    private fun removeBankItems() {
        items = items.filter {
            it !is BankImportConnectScreen
        }
    }

    fun setBanks(banks: List<String>) {
        if (banks.isEmpty()) {
            removeBankItems()
        } else {
            addBankItems(banks)
        }
    }

    fun moveForward(): Snippetable {
        // Stay put on the progress screen in onboarding, or on PremiumScreen in story mode until the trial
        // has been shown, unless wrapAround is set.
        if((mode.isOnboarding() && current() is LoadingScreen) ||
            (current() is PremiumScreen && !localData.trialShown.value && mode.isStory() && !wrapAround)) {
            return current()
        }
        var screen = next()
        if(screen is PremiumScreen) {
            if(wrapAround) {
                screen = moveForward()
            }
        } else if(screen is BankImportConnectScreen) {
            // A bank screen is skipped unless cards and import are both enabled and, when
            // unconnected banks are not allowed, the screen is selectable. Each skip moves the
            // index on again.
            if(!cardsEnabled || !importEnabled || (!allowUnconnected && !screen.isSelectable())) {
                screen = moveForward()
            }
        }
        return screen
    }

    fun moveBackward(): Snippetable {
        // Story mode never moves backward.
        if (mode.isStory()) {
            return current()
        }
        var screen = previous()
        if(screen is PremiumScreen) {
            if(wrapAround) {
                screen = moveBackward()
            }
        } else if(screen is BankImportConnectScreen) {
            if(!cardsEnabled || !importEnabled || (!allowUnconnected && !screen.isSelectable())) {
                screen = moveBackward()
            }
        }
        return screen
    }

    /**
     * With requireConnect set, only the first bank screen counts as selectable.
     */
    private fun BankImportConnectScreen.isSelectable() = if(requireConnect) {
        isFirst
    } else {
        true
    }

    /**
     * Forward and backward moves share this one index.
     */
    fun current(): Snippetable = items[index]

    private fun next(): Snippetable {
        index++
        return current()
    }

    private fun previous(): Snippetable {
        index--
        return current()
    }

}
