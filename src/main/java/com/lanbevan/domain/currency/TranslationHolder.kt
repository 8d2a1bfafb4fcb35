/*
 * Holds the symbol and per-language names stored as JSON per currency code.
 */
package com.lanbevan.domain.currency

data class TranslationHolder(val symbol: String,
                             val translations: List<Translation>)
