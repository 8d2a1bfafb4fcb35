/*
 * Supplies display data for currency codes: symbols, the locale's default currency and the decimal
 * places used for rounding. getSymbol tries a fixed map first, then java.util.Currency for the
 * LocaleManager locale, and falls back to the uppercased code when Currency rejects it.
 */
package com.lanbevan.domain.currency

import java.util.Currency
import java.util.Locale
import app.resources3.LocaleManager

class CurrencyHelper(private val localeProvider: LocaleManager) {

  private val currencySymbols = mapOf(
      "RUB" to "₽",
      "USD" to "$",
      "GBP" to "£",
      "JPY" to "¥",
      "EUR" to "€",
      "UAH" to "₴",
      "BYN" to "Br",
      "KZT" to "₸"
  )

  fun getSymbol(currency: String) = if (currency.isEmpty()) {
    ""
  } else if (currencySymbols.containsKey(currency)) {
    currencySymbols.getValue(currency)
  } else {
    try {
      Currency.getInstance(currency).getSymbol(localeProvider.getLocale())
    } catch (ex: IllegalArgumentException) {
      // Currency.getInstance throws IllegalArgumentException for codes it does not know, so the
      // code itself is shown.
      currency.uppercase(Locale.getDefault())
    }
  }

  fun getDefaultCurrency(): String {
    val locale = localeProvider.getLocale()
    return try {
      val currency =
        if (locale.country == "" && locale.language == "ru") {
          Currency.getInstance(Locale(locale.language, "RU"))
        } else {
          Currency.getInstance(locale)
        }
      val code = currency.currencyCode
      // RUR is reported as RUB, the code used in the symbol map.
      if (code == "RUR") {
        "RUB"
      } else {
        code
      }
    } catch (e: Exception) {
      "USD"
    }
  }

  /**
   * BTC in any case gets 10 places; every other code gets 2.
   */
  fun getDecimalPlaces(currency: String) = if (isBitcoin(currency)) 10 else 2

  fun isBitcoin(currency: String) = currency.uppercase(Locale.getDefault()) == "BTC"

  /**
   * This lookup is case-sensitive and only covers the fixed symbol map.
   */
  fun isKnownCurrency(currency: String) = currencySymbols.containsKey(currency)
}
