package app.money

import app.resources3.LocaleManager
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.CacheFactory
import com.lanbevan.domain.utils.KeyValueStore
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

/** Money formatting and parsing, and the currency rules they use (US separators unless a test says otherwise). */
class MoneyFormatterTest {
    private class Locales(var current: Locale) : LocaleManager {
        override fun getLocale() = current
        override fun localeFlow(): Observable<Locale> = Observable.just(current)
        override fun reset() {}
        override fun isSystemDefault() = false
    }

    private val locales = Locales(Locale.US)
    private val decimals = DecimalFormatter(locales)
    private val currencies = CurrencyHelper(locales)
    private val money = MoneyFormatter(decimals, currencies, object : CacheFactory {
        override fun <K, V> createCache(maxSize: Int) = object : KeyValueStore<K, V> {
            val map = HashMap<K, V>()
            override fun get(key: K) = map[key]
            override fun put(key: K, value: V) { map[key] = value }
        }
    })

    private fun currency(value: String, code: String = "RUB") = money.formatCurrency(BigDecimal(value), code)

    @Test
    fun formatCurrencyBySize() {
        assertEquals("5 ₽", currency("5"))
        assertEquals("1,234.50 ₽", currency("1234.5"))
        assertEquals("1.01 $", currency("1.001", "usd"))
        assertEquals("12,345,679 ₽", currency("12345678.9"))
        assertEquals("1,235M ₽", currency("1234567890"))
        assertEquals("999 999 999M+ ₽", currency("1234567890123456"))
        assertEquals("0.12345679 BTC", currency("0.123456789", "BTC"))
        assertEquals("3", money.formatCurrency(BigDecimal("2.499"), "RUB", wholeNumbers = true, symbol = false))
    }

    @Test
    fun formatCompactWithSuffixAndSign() {
        assertEquals("- 1,235k $", money.formatCompact(BigDecimal("1234567.89"), Sign.MINUS, "USD"))
        assertEquals("+ 12.30 €", money.formatCompact(BigDecimal("12.3"), Sign.PLUS, "EUR"))
    }

    @Test
    fun parseUsesTheLocaleSeparators() {
        assertEquals(true to BigDecimal("1234.5"), decimals.parseAmountSafely("1,234.5"))
        assertEquals(true to BigDecimal.ZERO, decimals.parseAmountSafely("  "))
        assertEquals(false to BigDecimal.ZERO, decimals.parseAmountSafely("12a"))
        locales.current = Locale.GERMANY
        assertEquals(BigDecimal("1234.5"), decimals.parseBigDecimal("1.234,5"))
        assertEquals("1234,5", decimals.format(BigDecimal("1234.50"), grouping = false))
    }

    @Test
    fun currencySymbolsAndDefaults() {
        assertEquals("", currencies.getSymbol(""))
        assertEquals("XYZ", currencies.getSymbol("xyz"))
        assertEquals("USD", currencies.getDefaultCurrency())
        locales.current = Locale("ru")
        assertEquals("RUB", currencies.getDefaultCurrency())
        assertEquals(10, currencies.getDecimalPlaces("btc"))
    }
}
