/*
 * Builds one flat transaction record either from a Transaction or from a bank OperationResponse.
 * Date strings go through the private helpers below, which try each pattern of the
 * DateFormatPattern in UTC and then fall back to reading the text as epoch milliseconds. For an
 * operation, the income side or outcome side is filled according to which of toResource and
 * fromResource is present.
 */
package com.lanbevan.bankimport.model

import com.lanbevan.bankimport.sber.model.web.responses.OperationResponse
import com.lanbevan.bankimport.util.DateFormatPattern
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.absoluteValue

/**
 * date and created are typed Any? because the Transaction path passes the Any? result of
 * parseDate.
 */
data class BankImportTransaction (
        val id: String? = null,
        val income: Double = 0.toDouble(),
        val outcome: Double = 0.toDouble(),
        val incomeAccount: String = "",
        val outcomeAccount: String = "",
        val opIncome : Double? = null,
        val opOutcome : Double? = null,
        val opIncomeInstrument: String? = null,
        val opOutcomeInstrument: String? = null,
        val incomeBankOperationId: String? = null,
        val outcomeBankOperationId: String? = null,
        val date: Any? = null,
        val created: Any? = null,
        val comment: String? = null,
        val mcc: String? = null,
        val payee: String? = null,
        val hold: Boolean? = null
) {
    /**
     * Copies every field unchanged except the dates: date goes through parseDate, which accepts
     * Any?, and created goes through parseDateString.
     */
    constructor(transaction: Transaction, dateFormat: DateFormatPattern) : this(
            transaction.id,
            transaction.income,
            transaction.outcome,
            transaction.incomeAccount,
            transaction.outcomeAccount,
            transaction.opIncome,
            transaction.opOutcome,
            transaction.opIncomeInstrument,
            transaction.opOutcomeInstrument,
            transaction.incomeBankOperationId,
            transaction.outcomeBankOperationId,
            parseDate(transaction.date, dateFormat),
            parseDateString(transaction.created, dateFormat),
            transaction.comment,
            transaction.mcc,
            transaction.payee,
            transaction.hold
    )

    /**
     * Amounts become absolute values placed only on a side whose resource is non-null. For
     * example, with toResource set, fromResource null and amount -150.0, income is 150.0 and
     * outcome is 0.0. If both resources are set, both sides are filled. A missing resource id
     * falls back to operationFallbackId, then to "". The one operation date feeds both date and
     * created.
     */
    constructor(operation: OperationResponse, operationFallbackId : String?, dateFormat: DateFormatPattern) : this(
            operation.externalId,
            if (operation.toResource != null) (operation.operationAmount?.amount ?: 0.0).absoluteValue else 0.toDouble(),
            if (operation.fromResource != null) (operation.operationAmount?.amount ?: 0.0).absoluteValue else 0.toDouble(),
            operation.toResource?.id ?: operationFallbackId ?: "",
            operation.fromResource?.id ?: operationFallbackId ?: "",
            if (operation.toResource != null) (operation.billingAmount?.amount ?: 0.0).absoluteValue else 0.toDouble(),
            if (operation.fromResource != null) (operation.billingAmount?.amount ?: 0.0).absoluteValue else 0.toDouble(),
            if (operation.toResource != null) operation.billingAmount?.currencyCode else null,
            if (operation.fromResource != null) operation.billingAmount?.currencyCode else null,
            null,
            null,
            parseDateString(operation.date, dateFormat),
            parseDateString(operation.date, dateFormat),
            operation.description,
            "",
            operation.correspondent,
            false
    )
}

// Tries each pattern in turn, then falls back to epoch milliseconds.
private fun parseDate(dateInput: Any?, dateFormat: DateFormatPattern): Any? {
    if(dateInput == null) return null;
    // A non-null input must be a String; any other type throws ClassCastException.
    val date = dateInput as String;
    dateFormat.patterns.forEach {
        try {
            // Fixing the US locale and UTC makes parsing independent of the device settings.
            val sdf = SimpleDateFormat(it, java.util.Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // This return exits parseDate from inside the inline forEach, so the first pattern
            // that parses wins.
            return sdf.parse(date)
        } catch (e: ParseException) {}
    }
    // If no pattern matches, "1700000000000" becomes a Date at that many milliseconds, while
    // non-numeric text yields null.
    return date.toLongOrNull()?.let(::Date)
}

/**
 * Works the same as parseDate but takes a String directly and returns a Date.
 */
private fun parseDateString(date: String?, dateFormat: DateFormatPattern): Date? {
    if(date == null) return null;
    dateFormat.patterns.forEach {
        try {
            val sdf = SimpleDateFormat(it, java.util.Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.parse(date)
        } catch (e: ParseException) {}
    }
    return date?.toLongOrNull()?.let(::Date)
}
