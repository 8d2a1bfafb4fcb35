/*
 * Holds a currency's code, display symbol and translations.
 */
package com.lanbevan.domain.currency

data class CurrencyTranslation(
    val code: String,
    val symbol: String,
    val translations: List<Translation>
)
