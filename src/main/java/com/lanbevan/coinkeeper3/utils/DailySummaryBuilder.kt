/*
 * Builds the header row for one day of the operations list, showing that day's spending in the
 * main currency. Expense operations that are not corrections are converted to the main currency
 * and summed, and the total is formatted with a leading minus. The row also receives the start of
 * the current day.
 */
package com.lanbevan.coinkeeper3.utils

import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.startOfDay
import app.resources3.isNotZero
import app.resources3.sumBigDecimals
import app.list.items.DateItem
import app.list.items.OperationItem
import app.money.MoneyFormatter
import java.math.BigDecimal
import java.util.Date

class DailySummaryBuilder(
    private val amountFormatter: MoneyFormatter
) {

    fun buildSummary(
        date: Date,
        operationsInDate: List<OperationItem>,
        mainCurrency: String
    ): DateItem {
        val totalAmount = sumNegativeOperations(operationsInDate, mainCurrency)

        return DateItem(
            date,
            amount = formatNegativeTotal(totalAmount, mainCurrency),
            currentDay = Date().startOfDay()
        )
    }

    /**
     * A zero total gives an empty string, so days without spending show no amount.
     */
    private fun formatNegativeTotal(total: BigDecimal, mainCurrency: String): String = if (total.isNotZero()) {
        "- " + amountFormatter.formatCurrency(total, rawCurrency = mainCurrency)
    } else {
        ""
    }

    private fun sumNegativeOperations(
        operationsInDate: List<OperationItem>,
        mainCurrency: String
    ): BigDecimal = operationsInDate
        .filter { it.operation.sign == Sign.MINUS && !it.isCorrection }
        .map { op ->
            if (mainCurrency == op.operation.currency) {
                op.operation.amount
            } else {
                // Foreign-currency amounts are multiplied by the operation's rate, so 10 at rate
                // 90 adds 900 to the total.
                op.operation.amount * op.operation.currencyRate
            }
        }
        .sumBigDecimals()


}
