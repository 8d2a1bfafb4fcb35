/*
 * Turns a deserialized operations response into import transactions. toBankImportTransactions
 * looks up each operation's account id in the supplied map and passes it on. Each
 * OperationResponse then uses isIncomeOperation to pick a direction. It fills either the income or
 * the outcome side of BankImportTransaction and zeroes or blanks the other side. Dates come from
 * processedDate and operationDate, and payee comes from the merchant or the properties.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.util.DateFormatPattern
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.Serializable

@Serializable
data class GetOperationsResponse(
    val operations: List<OperationResponse>,
) {
    fun toBankImportTransactions(
        accountIdMap: Map<String, String>,
        phone: String,
    ): List<BankImportTransaction> {
        return operations.map { operation ->
            val accountId = accountIdMap[operation.accountProductId] ?: ""
            operation.toBankImportTransaction(accountId = accountId, phone = phone)
        }
    }

    @Serializable
    data class OperationResponse(
        val operationId: String,
        val account: String,
        val operationName: String,
        val fullOperationName: String,
        val transactionDate: String? = null,
        val processedDate: String? = null,
        val operationDate: String? = null,
        val operationAmount: OperationAmount,
        val transactionAmount: OperationAmount? = null,
        val isHold: Boolean? = null,
        val status: String,
        val operationType: String? = null,
        val properties: List<OperationProperty>,
        val accountProductId: String,
        val merchant: OperationMerchant? = null,
    ) {
        // Transfers inside the bank count as income only when the given phone received them
        private fun isIncomeOperation(phone: String): Boolean {
            // For the in-bank type, the direction depends on an exact match between receiverPhone
            // and phone. For every other type, anything except the two listed types counts as
            // income, including a null operationType.
            return if (operationType == "Внутри ВТБ") {
                getPropertyValue("receiverPhone") == phone
            } else {
                operationType != "Исходящий перевод СБП" &&
                        operationType != "Оплата товаров и услуг"
            }
        }

        fun toBankImportTransaction(accountId: String, phone: String): BankImportTransaction {
            val isIncomeOperation = isIncomeOperation(phone)
            // income and outcome come from transactionAmount, falling back to 0.0 when it is
            // absent, while opIncome and opOutcome come from operationAmount. The senderAccount
            // property fills whichever account field is not accountId. For example, a non-income
            // operation of 100.0 gives outcome 100.0, income 0.0 and outcomeAccount accountId.
            // Payee prefers the merchant title, then the last receiverName property.
            return BankImportTransaction(
                id = operationId,
                income = if (isIncomeOperation) transactionAmount?.sum ?: 0.0 else 0.0,
                outcome = if (!isIncomeOperation) transactionAmount?.sum ?: 0.0 else 0.0,
                incomeAccount = if (isIncomeOperation) accountId else getPropertyValue("senderAccount") ?: "",
                outcomeAccount = if (isIncomeOperation) getPropertyValue("senderAccount") ?: "" else accountId,
                opIncome = if (isIncomeOperation) operationAmount.sum else 0.0,
                opOutcome = if (!isIncomeOperation) operationAmount.sum else 0.0,
                opIncomeInstrument = if (isIncomeOperation) operationAmount.currency else "",
                opOutcomeInstrument = if (!isIncomeOperation) operationAmount.currency else "",
                incomeBankOperationId = if (isIncomeOperation) operationId else "",
                outcomeBankOperationId = if (!isIncomeOperation) operationId else "",
                created = processedDate?.let { parseDate(it) },
                date = operationDate?.let { parseDate(it) },
                comment = fullOperationName,
                mcc = merchant?.mcc,
                payee = merchant?.title ?: properties.findLast { it.key == "receiverName" }?.value,
                hold = isHold
            )
        }

        // Tries each known pattern, then falls back to epoch milliseconds
        private fun parseDate(date: String): Date? {
            DateFormatPattern.Vtb.patterns.forEach {
                try {
                    val formatter = SimpleDateFormat(it, Locale.US)
                    // Patterns are read in UTC, so a string without an offset is taken as a UTC
                    // time.
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    // The first pattern that parses wins, and parse need not consume the whole
                    // string, so pattern order matters.
                    return formatter.parse(date)
                } catch (_: ParseException) {
                }
            }

            // When no pattern matches, a numeric string is read as epoch milliseconds. Anything
            // else gives null, which leaves created or date unset.
            return date.toLongOrNull()?.let { Date(it) }
        }

        private fun getPropertyValue(key: String): String? {
            // When a key repeats, the first matching property is used.
            return properties.find { it.key == key }?.value
        }
    }

    @Serializable
    data class OperationAmount(
        val currency: String,
        val sum: Double,
    )

    @Serializable
    data class OperationProperty(
        val key: String,
        val value: String,
    )

    @Serializable
    data class OperationMerchant(
        val mcc: String,
        val title: String,
        val originalName: String,
    )
}
