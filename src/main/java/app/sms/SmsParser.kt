/*
 * Turns one bank SMS into a ParsedSms, or returns null when it cannot. parse2 collapses
 * whitespace, fetches the sender's BankPattern, rejects texts that contain a fake-operation word,
 * and picks the first Pattern whose check regexes all match. The helpers then extract the amount
 * and currency, date, merchant and sign. Date and merchant failures fall back to defaults, while
 * amount or currency failures abort the parse and are reported to analytics.
 */
package app.sms

import app.analytics.BankImportAnalyticsTracker
import app.resources3.Log2
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.sms.pattern.BankPattern
import com.lanbevan.domain.sms.pattern.Pattern
import com.lanbevan.domain.sms.pattern.PatternProvider
import com.lanbevan.domain.sms.pattern.PatternType
import com.lanbevan.domain.utils.StringUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SmsParser(
    private val patternProvider: PatternProvider,
    private val analyticsImportHelper: BankImportAnalyticsTracker
) {

    /**
     * Strips spaces and apostrophes and turns the decimal separator into a single dot. It scans
     * right to left so it knows how many digits follow a comma. Example: "1.234,50" turns the
     * comma into a dot and then drops the earlier dot, giving "1234.50".
     */
    private fun normalizeAmount(amount: String): String {
        var integerCount = 0
        var isDotContains = false

        val amountLength = amount.length
        val builder = StringBuilder(amountLength)

        for (i in (amountLength - 1) downTo 0) {
            when (val char = amount[i]) {
                // remove spaces
                ' ' -> continue
                // change comma to dot if no dot follows it and at most two digits follow it
                ',' -> {
                    // A comma with three or more digits to its right is treated as a thousands
                    // separator, so "1,234" becomes "1234".
                    if (integerCount > 2) continue
                    if (isDotContains) continue
                    builder.append('.')
                    isDotContains = true
                }
                // remove dot if exists one more
                '.' -> {
                    if (isDotContains) continue
                    builder.append(char)
                    isDotContains = true
                }
                // remove apostrophe
                '\'' -> continue
                else -> {
                    if (char.isDigit()) integerCount++
                    builder.append(char)
                }
            }
        }
        return builder.reverse().toString()
    }

    /**
     * Normalizes the amount match and takes the first run of characters that are not digits,
     * punctuation or whitespace as the currency key. Example: "1 234,56 USD" becomes "1234.56USD",
     * then "USD" is looked up in currencyMap and the result is 1234.56. A missing match or map
     * entry throws from !!, and parse2 catches it.
     */
    private fun parseAmountAndCurrency(
        pattern: Pattern,
        currencyMap: Map<String, String>,
        body: String
    ): Pair<BigDecimal, String> {
        val amountStr = Regex(pattern.amountPattern).find(body)!!.value

        val normalizedAmountStr = normalizeAmount(amountStr)

        val nonNumericRegex = AMOUNT_NORMALIZE_FORMAT
        val currencyFromSms = nonNumericRegex.find(normalizedAmountStr)!!.value
        val currency = currencyMap[currencyFromSms]!!

        val amountString = normalizedAmountStr.replace(nonNumericRegex, "")
        val amount = BigDecimal(amountString)
        return amount to currency
    }

    /**
     * Falls back to the receive date when the pattern has no date regex or format, or when
     * matching or parsing throws. The format is parsed in the device's default locale.
     */
    private fun parseDate(pattern: Pattern, body: String, date: Date): Date {
        return if (pattern.datePattern.isEmpty() || pattern.dateFormat.isEmpty()) {
            date
        } else {
            try {
                val match = Regex(pattern.datePattern).find(body)!!
                val dateString = match.value
                SimpleDateFormat(pattern.dateFormat, Locale.getDefault()).parse(dateString)
            } catch (e: Exception) {
                Log2.error(e)
                date
            }
        }
    }

    /**
     * A missing or failing merchant match yields an empty string instead of aborting the parse.
     */
    private fun parseMerchant(pattern: Pattern, body: String): String {
        val merchant = try {
            val match = Regex(pattern.merchantPattern).find(body)!!
            match.value.trim()
        } catch (e: Exception) {
            Log2.error(e)
            ""
        }
        return merchant
    }

    /**
     * Income words are matched as substrings, ignoring case. Any hit means PLUS; no hit, including
     * an empty word list, means MINUS.
     */
    private fun resolveSign(pattern: BankPattern, body: String): Sign {
        val operationSign = pattern.incomeWords.firstOrNull { keyWord ->
            val bodyLC = body.lowercase(Locale.getDefault())
            val keyWordLC = keyWord.lowercase(Locale.getDefault())
            bodyLC.contains(keyWordLC)
        }?.let { Sign.PLUS } ?: Sign.MINUS
        return operationSign
    }

    /**
     * Returns true only when every regex named in checkPatterns finds a match. An empty
     * checkPatterns list matches any body.
     */
    private fun matchesAllPatterns(smsBody: String, pattern: Pattern): Boolean {
        var matches = true

        for (checkPattern in pattern.checkPatterns) {
            val regex = when (checkPattern) {
                PatternType.CARD -> pattern.cardPattern
                PatternType.DATE -> pattern.datePattern
                PatternType.AMOUNT -> pattern.amountPattern
                PatternType.MERCHANT -> pattern.merchantPattern
            }
            if (Regex(regex).find(smsBody) == null) {
                matches = false
            }
        }
        return matches
    }

    fun parse2(
        text: String,
        receiveDate: Date,
        number: String,
        accountId: String,
        accountCurrency: String
    ): ParsedSms? {
        val smsBodyNormalized = StringUtils.collapseWhitespace(text)

        val bankPattern = patternProvider.getPattern(number)

        val patterns = bankPattern.patterns
        val fakePatterns = bankPattern.fakeOperationWords

        val smsBodyLC = smsBodyNormalized.lowercase(Locale.getDefault())
        // Fake-operation words are matched as stored against the lowercased body. A hit returns
        // null without any analytics event.
        if (fakePatterns.any { smsBodyLC.contains(it) }) {
            return null
        }

        val matchedPattern = patterns.firstOrNull { pattern ->
            matchesAllPatterns(smsBodyNormalized, pattern)
        }

        if (matchedPattern == null) {
            analyticsImportHelper.logSmsParsingFailed(receiveDate, number, accountId, cause = "Pattern missing")
            return null
        }

        val parsedSmsData: ParsedSms? = matchedPattern.let { pattern ->
            try {
                val (amount, parsedCurrency) = parseAmountAndCurrency(
                    pattern = pattern,
                    currencyMap = bankPattern.currencyMap,
                    body = smsBodyNormalized
                )

                // The date is read from the raw text, so date regexes see the original spacing
                // rather than the collapsed one.
                val parsedDate = parseDate(
                    pattern = pattern,
                    body = text,
                    date = receiveDate
                )

                val parsedMerchant = parseMerchant(pattern, smsBodyNormalized)

                val parsedSign = resolveSign(bankPattern, smsBodyNormalized)

                val parsedSms = ParsedSms(
                    date = parsedDate,
                    amount = amount,
                    currency = parsedCurrency,
                    sign = parsedSign,
                    merchant = parsedMerchant,
                    accountCurrency = accountCurrency
                )

                parsedSms
            } catch (e: Exception) {
                analyticsImportHelper.logSmsParsingFailed(receiveDate, number, accountId, cause = "Incorrect field pattern")
                Log2.error(e)
                null
            }
        }

        return parsedSmsData
    }

    companion object {
        private val AMOUNT_NORMALIZE_FORMAT = Regex("[^0-9\\p{Punct}\\s]+")
    }
}
