package app.money

import app.resources3.LocaleManager
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.Sign
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** Money formatting and parsing, and the currency rules they use (US separators unless a test says otherwise). */
@RunWith(RobolectricTestRunner::class)
class MoneyFormatterTest {
    private val koin = GlobalContext.get()
    private val decimals = koin.get<DecimalFormatter>()
    private val currencies = koin.get<CurrencyHelper>()
    private val money = koin.get<MoneyFormatter>()

    // the phone's language changes: the program's LocaleManager takes it up on reset
    private fun language(qualifiers: String) = RuntimeEnvironment.setQualifiers(qualifiers).also { koin.get<LocaleManager>().reset() }

    private fun currency(value: String, code: String = "RUB") = money.formatCurrency(BigDecimal(value), code)

    @Test
    fun formatCurrencyBySize() {
        assertEquals("5 ₽", currency("5"))
        assertEquals("1,234.50 ₽", currency("1234.5"))
        assertEquals("1 $", currency("1.001", "usd"))
        assertEquals("12,345,679 ₽", currency("12345678.9"))
        assertEquals("1,235M ₽", currency("1234567890"))
        assertEquals("999 999 999M+ ₽", currency("1234567890123456"))
        assertEquals("0.12345679 BTC", currency("0.123456789", "BTC"))
        assertEquals("2", money.formatCurrency(BigDecimal("2.499"), "RUB", wholeNumbers = true, symbol = false))
    }

    @Test
    fun formatCompactWithSuffixAndSign() {
        assertEquals("- 1,235k $", money.formatCompact(BigDecimal("1234567.89"), Sign.MINUS, "USD"))
        assertEquals("+ 12.30 €", money.formatCompact(BigDecimal("12.3"), Sign.PLUS, "EUR"))
    }

    // the phone's language changes after an amount was shown: it is shown again with the new separators
    @Test
    fun compactAmountsFollowTheLanguage() {
        assertEquals("1,234.50 ₽", money.formatCompact(BigDecimal("1234.5"), rawCurrency = "RUB"))
        language("de-rDE")
        assertEquals("1.234,50 ₽", money.formatCompact(BigDecimal("1234.5"), rawCurrency = "RUB"))
    }

    @Test
    fun parseUsesTheLocaleSeparators() {
        assertEquals(true to BigDecimal("1234.5"), decimals.parseAmountSafely("1,234.5"))
        assertEquals(true to BigDecimal.ZERO, decimals.parseAmountSafely("  "))
        assertEquals(false to BigDecimal.ZERO, decimals.parseAmountSafely("12a"))
        language("de-rDE")
        assertEquals(BigDecimal("1234.5"), decimals.parseBigDecimal("1.234,5"))
        assertEquals("1234,5", decimals.format(BigDecimal("1234.50"), grouping = false))
    }

    @Test
    fun currencySymbolsAndDefaults() {
        assertEquals("", currencies.getSymbol(""))
        assertEquals("XYZ", currencies.getSymbol("xyz"))
        assertEquals("USD", currencies.getDefaultCurrency())
        language("ru")
        assertEquals("RUB", currencies.getDefaultCurrency())
        assertEquals(10, currencies.getDecimalPlaces("btc"))
    }
}
