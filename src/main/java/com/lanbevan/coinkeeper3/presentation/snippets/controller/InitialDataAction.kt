package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.statistics.model.Account as Account2
import com.lanbevan.domain.currency.CurrencyInfo as Currency2
import snippets.SnippetsScreen

/**
 * Value equality covers all four fields, including both lists element by element.
 */
data class InitialDataAction(
        val currentScreen: SnippetsScreen,
        val currency: Currency2,
        val accounts: List<Account2>,
        val expenses: List<Account2>
) : EmptySpace()
