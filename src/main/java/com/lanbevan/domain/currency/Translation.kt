/*
 * Pairs a language code with a currency's name in that language.
 */
package com.lanbevan.domain.currency

data class Translation(val lang: String, val trans: String)
