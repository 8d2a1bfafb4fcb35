package com.lanbevan.domain.currency

/**
 * A currency as the lists show it: its code, its symbol and its name in the display language.
 */
data class CurrencyInfo(
    val code: String,
    val symbol: String,
    val name: String,
)
