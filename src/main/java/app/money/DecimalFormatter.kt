/*
 * Parses and formats locale-dependent decimal text, reading the current locale from LocaleManager
 * on each call. Separator lookups are cached per language and country; parsing strips grouping
 * characters and turns the decimal separator into a dot before building a BigDecimal, while format
 * builds a new DecimalFormat each call and can trim a two-zero fraction.
 */
package app.money

import app.resources3.LocaleManager
import app.resources3.isZero
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.concurrent.ConcurrentHashMap

class DecimalFormatter(
    private val localeProvider: LocaleManager,
) {
    /**
     * Concurrent misses for one key may both compute and store the separator; the later write
     * simply wins.
     */
    private val decimalSeparatorCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    private val groupingSeparatorCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    private fun localDecimalSeparator(): String {
        val locale = localeProvider.locale
        val key = locale.language + locale.country
        return decimalSeparatorCache[key] ?: run {
            val format = NumberFormat.getNumberInstance(locale) as DecimalFormat
            val symbols = format.decimalFormatSymbols
            val decimalSeparator = symbols.decimalSeparator.toString()
            decimalSeparatorCache[key] = decimalSeparator
            decimalSeparator
        }
    }

    private fun localGroupingSeparator(): String {
        val locale = localeProvider.locale
        val key = locale.language + locale.country
        return groupingSeparatorCache[key] ?: run {
            val format = NumberFormat.getNumberInstance(locale) as DecimalFormat
            val symbols = format.decimalFormatSymbols
            val groupingSeparator = symbols.groupingSeparator.toString()
            groupingSeparatorCache[key] = groupingSeparator
            groupingSeparator
        }
    }

    /**
     * The Boolean reports success. In a locale with "." grouping and "," decimal, "1.234,5"
     * becomes 1234.5; blank input gives ZERO with true, other unparsable text ZERO with false.
     */
    fun parseAmountSafely(amount: String): Pair<Boolean, BigDecimal> {
        return try {
            true to BigDecimal(amount.replace(groupingSeparator(), "").replace(decimalSeparator(), "."))
        } catch (e: Exception) {
            return if (amount.trim().isEmpty()) {
                true to BigDecimal.ZERO
            } else {
                false to BigDecimal.ZERO
            }
        }
    }

    fun format(
        amount: BigDecimal,
        maxFraction: Int = 10,
        minFraction: Int = 0,
        grouping: Boolean = true,
        stripZeros: Boolean = true,
    ): String {
        // Pattern "0" alone has no grouping; groupingSize 3 with isGroupingUsed adds it. With
        // maxFraction 2, HALF_UP turns 2.345 into 2.35.
        val format = DecimalFormat("0", DecimalFormatSymbols(localeProvider.locale)).apply {
            minimumFractionDigits = minFraction
            maximumFractionDigits = maxFraction
            roundingMode = RoundingMode.HALF_UP
            groupingSize = 3
            isGroupingUsed = grouping
        }

        var result = format.format(amount)

        // Drops a trailing separator followed by "00"
        if ((stripZeros || amount.isZero()) && result.endsWith("${decimalSeparator()}00")) {
            // lastIndex - 2 is length - 3, so the separator and both zeros go: with a ","
            // separator "12,00" becomes "12", while "12,000" does not match.
            result = result.substring(0, result.lastIndex - 2)
        }

        return result
    }

    fun decimalSeparator(): String {
        return localDecimalSeparator()
    }

    fun groupingSeparator(): String {
        return localGroupingSeparator()
    }

    /**
     * Same normalization as parseAmountSafely, but any failure, blank input included, returns
     * null.
     */
    fun parseBigDecimal(amount: String): BigDecimal? {
        return try {
            BigDecimal(amount.replace(groupingSeparator(), "").replace(decimalSeparator(), "."))
        } catch (e: Exception) {
            null
        }
    }
}
