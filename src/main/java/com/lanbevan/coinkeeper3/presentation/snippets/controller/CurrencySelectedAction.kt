/*
 * Wraps the CurrencyInfo the user selected in an action extending EmptySpace.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

import com.lanbevan.domain.currency.CurrencyInfo

data class CurrencySelectedAction(
    val currency: CurrencyInfo
) : EmptySpace()
