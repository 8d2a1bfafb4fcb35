package com.lanbevan.bankimport.sber

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.Company
import com.lanbevan.bankimport.sber.headers.SberOperationType
import com.lanbevan.bankimport.util.getInstrument
import com.lanbevan.bankimport.util.parseMetalInstrument
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.round

/**
 * Amount, currency, date and account-name rules shared by the Sber clients (and the VTB mapper).
 */
object AmountRounder {
    /** Rounds to kopecks, half to even. */
    fun round(value: Double): Double = kotlin.math.round(value * 100) / 100

    fun roundAmount(value: Double): Double = round(value)

    /** Bank amounts come as text with a dot or a comma and may hold spaces. */
    fun roundAmount(value: String): Double = round(value.replace(" ", "").replace(",", ".").toDouble())

    fun toDecimal(value: Double?): Double = value ?: 0.0

    /** RUR becomes RUB and metal codes their ISO codes (A98 -> XAU). */
    fun toInstrument(code: String): String = code.parseMetalInstrument() ?: code.getInstrument()

    fun isPresent(value: Double?): Boolean = value != null && value != 0.0
    fun isNullOrZero(value: Double?): Boolean = value == null || value == 0.0
    fun isZero(value: Double): Boolean = value == 0.0
    fun isNonZero(value: Double): Boolean = value != 0.0

    private val inputFormats = listOf("dd.MM.yyyy'T'HH:mm:ss", "dd.MM.yyyy HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy")

    /**
     * Bank dates (Moscow time, e.g. 31.12.2023T10:15:00) as yyyy-MM-dd'T'HH:mm:ss+0300, the first
     * pattern of DateFormatPattern.Sber; text that matches no known form is returned unchanged.
     */
    fun formatDate(date: String): String {
        val moscow = TimeZone.getTimeZone("Europe/Moscow")
        for (pattern in inputFormats) {
            val input = SimpleDateFormat(pattern, Locale.US).apply { timeZone = moscow; isLenient = false }
            val parsed = try { input.parse(date) } catch (e: ParseException) { null } ?: continue
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = moscow }.format(parsed)
        }
        return date
    }

    /**
     * An account named in an operation's text, e.g. "Visa Classic •• 1234" or a 20-digit account
     * number: a card (type ccard) by its last four digits, an account by its number; the bank's
     * own name marks its company. Null when the text holds no number.
     */
    fun parseCardAccount(text: String?): Account? {
        if (text.isNullOrBlank()) return null
        val accountNumber = Regex("""\d{20}""").find(text)?.value
        val card = Regex("""(\d{4})\s*$""").find(text.trim())?.groupValues?.get(1)
        val company = if (text.contains("ВТБ", true) || text.contains("Сбер", true)) Company(text.substringBefore(' ')) else null
        return when {
            accountNumber != null -> Account(type = "checking", syncIds = listOf(accountNumber), company = company)
            card != null -> Account(type = "ccard", syncIds = listOf(card), company = company)
            else -> null
        }
    }
}

/** The forms of transfers between the user's own accounts. */
val innerTransferForms = listOf(
    SberOperationType.InternalPayment.name,
    SberOperationType.AccountOpeningClaim.name,
    SberOperationType.AccountClosingPayment.name,
    SberOperationType.IMAOpeningClaim.name,
    SberOperationType.IMAPayment.name
)

fun Double.roundAmount(): Double = AmountRounder.round(this)
fun String.roundAmount(): Double = AmountRounder.roundAmount(this)
fun String.formatDate(): String = AmountRounder.formatDate(this)
fun Double?.isPresent(): Boolean = AmountRounder.isPresent(this)
fun String?.isPresent(): Boolean = this?.replace(",", ".")?.toDoubleOrNull().let { AmountRounder.isPresent(it) }
fun Double?.orZero(): Double = this ?: 0.0
fun String.normalizeCurrency(): String = AmountRounder.toInstrument(this)

/** Metal amounts are weights with fractions of a gram: more digits than kopecks. */
fun Double?.isMetalAmount(): Boolean = this != null && abs(this * 100 - round(this * 100)) > 1e-6

fun normalizeCardNumber(number: String): String = number.replace(Regex("\\s"), "")

/** The key of an account in a statement by its currency and the last digits of its number. */
fun accountKey(instrument: String?, syncId: String?): String = "$instrument#${syncId?.takeLast(4)}"

fun findAccount(text: String?): Account? = AmountRounder.parseCardAccount(text)
