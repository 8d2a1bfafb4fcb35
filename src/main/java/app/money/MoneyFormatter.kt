/*
 * Builds display strings for amounts, delegating digits to DecimalFormatter and bitcoin checks,
 * symbols and decimal places to CurrencyHelper. formatCurrency and formatCompact share one path:
 * upper-case the code, round non-bitcoin values half up, count integer characters, pick a branch
 * by that count, then add sign and symbol. Only formatCompact uses the cache; the other methods
 * wrap DecimalFormatter.format or formatCurrency.
 */
package app.money

import app.model.Amount2
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.CacheFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class MoneyFormatter(
    private val decimalFormatter: DecimalFormatter,
    private val currencyHelper: CurrencyHelper,
    cacheFactory: CacheFactory,
) {
    /**
     * Filled and read only by formatCompact; formatCurrency always formats anew.
     */
    private val cache = cacheFactory.createCache<OperationAmountCacheKey, String>(300)

    fun formatCurrency(
        input: BigDecimal,
        rawCurrency: String = "",
        zeroCoins: Boolean = true,
        wholeNumbers: Boolean = false,
        grouping: Boolean = true,
        symbol: Boolean = true,
        forceSign: Boolean = false,
        currencyLeft: Boolean = false,
    ): String {
        val code = rawCurrency.uppercase(Locale.getDefault())

        val isBtc = currencyHelper.isBitcoin(code)

        // HALF_UP rounds to the nearest cent, or to a whole number when wholeNumbers is set: 1.005 becomes 1.01.
        val amount = if (!isBtc) input.setScale(if (wholeNumbers) 0 else 2, RoundingMode.HALF_UP) else input

        val scale = amount.scale()
        val digitsCount = amount.digitsCount()

        // The condition reduces to isBtc, so every bitcoin code takes this branch whatever its
        // length.
        val digits = if (scale + digitsCount > 9 && isBtc || isBtc) {
            // Up to nine digits in total, at most eight decimals: 0.123456789 (scale 9, count 1)
            // gets 8 and prints 0.12345679; 12345.6789 gets 4.
            val maximumFractionDigits = (9 - digitsCount).coerceIn(0, minOf(8, scale))
            decimalFormatter.format(
                amount,
                minFraction = maximumFractionDigits,
                maxFraction = maximumFractionDigits,
                grouping = grouping,
            )
        } else if (digitsCount > 15) {
            "999 999 999M+"
        } else if (digitsCount > 9) {
            // Ten to fifteen integer characters, minus sign included, so -123456789.00 lands here.
            // The quotient keeps the amount's scale: 1234567890.12 gives 1234.57, printed as 1235
            // plus M.
            val divided = amount.divide(1000000.toBigDecimal(), RoundingMode.HALF_UP)
            val number = decimalFormatter.format(
                divided,
                maxFraction = 0,
                minFraction = 0,
                stripZeros = true,
                grouping = grouping,
            )
            "${number}M"
        } else if (digitsCount > 7) {
            // Eight or nine integer characters print as a whole number, rounded half up:
            // 12345678.50 gives 12345679.
            decimalFormatter.format(amount, maxFraction = 0, minFraction = 0, stripZeros = true, grouping = grouping)
        } else {
            val maximumFractionDigits = when {
                // The value is already rounded half up to a whole number above: 2.499 becomes 2.
                wholeNumbers -> 0
                else -> 2
            }
            // Min and max fraction are both 2, so 5 formats as 5.00; zeroCoins decides whether
            // that zero fraction is trimmed, while 5.50 always stays.
            decimalFormatter.format(
                amount,
                maxFraction = maximumFractionDigits,
                minFraction = maximumFractionDigits,
                grouping = grouping,
                stripZeros = zeroCoins,
            )
        }

        val currencySymbol = if (symbol) currencyHelper.getSymbol(code) else null

        // Uses the sign of the unrounded input: with forceSign, 0.004 rounds to 0.00 yet prints
        // "+0"; negatives already carry their minus.
        val signed = if (forceSign && input.signum() > 0) "+$digits" else digits
        if (currencyLeft && !currencySymbol.isNullOrBlank()) return "$currencySymbol $signed"
        return signed + (if (currencySymbol.isNullOrBlank()) "" else " ") + (currencySymbol ?: "")
    }

    /**
     * Fraction digits are capped at the currency's decimal places with none forced, so 12.5 stays
     * 12.5 and 1.239 with two places becomes 1.24; no grouping.
     */
    fun formatMoney(amount: Amount2): String {
        return decimalFormatter.format(
            amount.value,
            currencyHelper.getDecimalPlaces(amount.currency),
            grouping = false,
            stripZeros = true,
        )
    }

    /**
     * Short form: values with more than six integer digits get a "k" or "M" suffix. Results are cached.
     */
    fun formatCompact(
        input: BigDecimal,
        sign: Sign = Sign.NONE,
        rawCurrency: String = "",
    ): String {
        // The key compares BigDecimal with equals, so 1.0 and 1.00 are separate entries. It holds
        // the separators in effect, so a change of locale builds a new string.
        val cacheKey = OperationAmountCacheKey(
            amount = input, sign = sign, rawCurrency = rawCurrency,
            separators = decimalFormatter.decimalSeparator() + decimalFormatter.groupingSeparator()
        )

        cache.get(cacheKey)?.let {
            return it
        }

        val code = rawCurrency.uppercase(Locale.getDefault())

        val isBtc = currencyHelper.isBitcoin(code)

        val amount = if (!isBtc) input.setScale(2, RoundingMode.HALF_UP) else input

        val scale = amount.scale()
        val digitsCount = amount.digitsCount()

        val digits = if (scale + digitsCount > 7 && isBtc || isBtc) {
            // Seven digits in total, at most four decimals: 0.12345678 gives 0.1235, and 123.456
            // keeps its three decimals.
            val maximumFractionDigits = (7 - digitsCount).coerceIn(0, minOf(4, scale))
            decimalFormatter.format(amount, minFraction = maximumFractionDigits, maxFraction = maximumFractionDigits)
        } else if (digitsCount > 15) {
            "999 999 999M+"
        } else if (digitsCount > 9) {
            val divided = amount.divide(1000000.toBigDecimal(), RoundingMode.HALF_UP)
            val number = decimalFormatter.format(
                divided,
                maxFraction = 0,
                minFraction = 0,
                stripZeros = true,
            )
            "${number}M"
        } else if (digitsCount > 6) {
            // Seven to nine integer characters become thousands: 1234567.89 divides to 1234.57 and
            // prints as 1235 plus k, grouped by the locale.
            val divided = amount.divide(1000.toBigDecimal(), RoundingMode.HALF_UP)
            val number = decimalFormatter.format(
                divided,
                maxFraction = 0,
                minFraction = 0,
                stripZeros = true,
            )
            "${number}k"
        } else {
            val maximumFractionDigits = when {
                else -> 2
            }
            // Up to six integer characters keep two decimals, with a zero fraction always trimmed:
            // 5.00 prints as 5, 5.50 stays.
            decimalFormatter.format(amount, maxFraction = maximumFractionDigits, minFraction = maximumFractionDigits, stripZeros = true)
        }

        val sgn = sign.signPrefix()

        val currencySymbol = currencyHelper.getSymbol(code)

        // The symbol is always looked up here; a space separates it only when it is non-empty.
        val result = sgn + digits + (if (currencySymbol.isNotEmpty()) " " else "") + currencySymbol

        cache.put(cacheKey, result)

        return result
    }

    fun formatFull(input: BigDecimal): String {
        return decimalFormatter.format(input, 10, grouping = false, stripZeros = true)
    }

    fun formatPlain(amount: Amount2): String {
        return formatCurrency(amount.value)
    }

    // Length of the integer part, including a leading minus sign
    private fun BigDecimal.digitsCount(): Int {
        return this.toBigInteger().toString().length
    }

    private fun Sign.signPrefix(): String {
        // A non-empty sign string gets a trailing space, so "+" before "5" gives "+ 5".
        return if (string.isEmpty()) string else "$string "
    }

    companion object
}

/**
 * rawCurrency is compared before upper-casing, so "usd" and "USD" make separate entries.
 */
private data class OperationAmountCacheKey(
    val amount: BigDecimal,
    val sign: Sign,
    val rawCurrency: String,
    val separators: String
)
