/*
 * Converts amounts between currency codes using the rate map from CurrencyRateStorage, where each
 * rate is read as units of that currency per one USD. convert goes through USD: it divides by the
 * source rate, multiplies by the destination rate, then rounds to the destination's decimal places
 * from CurrencyHelper unless keepPrecision is set. getRateForAmount derives an effective rate from
 * an unrounded conversion, and getRate does this for one unit.
 */
package com.lanbevan.domain.currency

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class CurrencyConverter(private val currencyRateStorage: CurrencyRateStorage,
                        private val currencyHelper: CurrencyHelper) {

  private val baseCurrency = "USD"

  /**
   * A null amount stays null; otherwise the product is rounded half-up, e.g. 10.005 at rate 1 into
   * a 2-place currency gives 10.01.
   */
  fun applyRate(decimal: BigDecimal?, currencyRate: BigDecimal, destinationCurrency: String): BigDecimal? {
    return decimal
        ?.multiply(currencyRate)
        ?.setScale(currencyHelper.getDecimalPlaces(destinationCurrency), RoundingMode.HALF_UP)
  }

  fun convert(amount: BigDecimal, sourceCurrency: String, destinationCurrency: String, keepPrecision: Boolean = false):
      BigDecimal {
    val sc = sourceCurrency.uppercase(Locale.getDefault())
    val dc = destinationCurrency.uppercase(Locale.getDefault())
    val rates = currencyRateStorage.getRates()

    // Equal codes return the amount unchanged and unrounded, before the map is checked, so even an
    // unknown code passes here.
    if (sc == dc) {
      return amount
    }
    if (!rates.containsKey(sc)) {
      throw UnknownCurrencyException("cannot find currency $sc")
    }
    if (!rates.containsKey(dc)) {
      throw UnknownCurrencyException("cannot find currency $dc")
    }

    // Rates are relative to the base currency
    var result = amount
    if (sc != baseCurrency) {
      val rate = if (rates.containsKey(sc)) rates.getValue(sc) else 1.0
      // Ten places keep the USD step precise, e.g. 100 EUR at 0.9 gives 111.1111111111; at GBP 0.8
      // the next step gives 88.88888888888, rounded to 88.89.
      result = amount.divide(rate.toBigDecimal(), 10, RoundingMode.HALF_UP)
    }
    if (dc != baseCurrency) {
      val rate = if (rates.containsKey(dc)) rates.getValue(dc) else 1.0
      result = result * rate.toBigDecimal()
    }

    if (!keepPrecision) {
      result = result.setScale(currencyHelper.getDecimalPlaces(destinationCurrency), RoundingMode.HALF_UP)
    }

    return result
  }

  fun getRateForAmount(sourceCurrency: String, destinationCurrency: String, sourceAmount: BigDecimal): BigDecimal {
    // Codes are compared as given here, while convert uppercases them, so "usd" to "USD" still
    // yields 1 through convert.
    if (sourceCurrency != destinationCurrency) {
      val convert = convert(sourceAmount, sourceCurrency, destinationCurrency, true)
      return convert.divide(sourceAmount, 10, RoundingMode.HALF_UP)
    }
    return BigDecimal.ONE
  }

  fun getRate(sourceCurrency: String, destinationCurrency: String): BigDecimal {
    return getRateForAmount(sourceCurrency, destinationCurrency, BigDecimal.ONE)
  }
}
