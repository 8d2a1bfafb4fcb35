/*
 * Bundles the current SnippetsScreen, the currency and the account and expense lists into one
 * action extending EmptySpace; as a data class it compares by all four fields.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.statistics.model.Account
import com.lanbevan.domain.currency.CurrencyInfo
import snippets.SnippetsScreen

data class InitialDataAction(
        val currentScreen: SnippetsScreen,
        val currency: CurrencyInfo,
        val accounts: List<Account>,
        val expenses: List<Account>
) : EmptySpace()
