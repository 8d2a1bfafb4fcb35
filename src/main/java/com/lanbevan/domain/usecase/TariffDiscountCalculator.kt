/*
 * Derives tariff discount percentages and formatted prices from a one-month price multiplied by a
 * tariff's month count.
 */
package com.lanbevan.domain.usecase

import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.utils.StringResource
import java.math.BigDecimal
import java.math.RoundingMode
import app.money.MoneyFormatter

class TariffDiscountCalculator(
    private val amountFormatter: MoneyFormatter,
) {

    fun calculateDiscountPercent(
        duration: TariffDuration,
        product: Product2,
        oneMonthAmount: BigDecimal,
    ): Int {
        val originalAmount = oneMonthAmount
            .multiply(BigDecimal(duration.monthCount.toString()))

        val discount = product.amount.subtract(originalAmount)
        // Example: 100 a month for 12 months is 1200, and a 900 product gives -300/1200 = -0.25,
        // returned as 25. A 1000 product gives -0.1666, rounded to -0.17, so 17. A product above
        // the monthly total gives a negative result, and a zero monthly amount makes divide throw
        // ArithmeticException.
        val percentage = discount.divide(originalAmount, 2, RoundingMode.HALF_UP)
        return -percentage.multiply(100.toBigDecimal()).toInt()
    }

    fun formatPrice(
        duration: TariffDuration,
        monthProduct: Product2,
    ): String {
        val amount = monthProduct.amount
            .multiply(BigDecimal(duration.monthCount.toString()))

        return amountFormatter.formatCurrency(amount)
    }

    fun buildTariffItem(
        product: Product2,
        monthProduct: Product2,
        duration: TariffDuration,
        tariffName: Int,
    ): StringResource.StringIdWithArgs = StringResource.StringIdWithArgs(
        tariffName,
        listOf(calculateDiscountPercent(duration, product, monthProduct.amount)),
    )

    fun formatPriceWithMarkers(duration: TariffDuration, monthProduct: Product2): String {
        val formatPrice = formatPrice(duration, monthProduct)
        val start = "\u02fd"
        // The same marker wraps both ends of the price.
        val end = "\u02fd"
        return start + formatPrice + end
    }

    companion object
}
