/*
 * Holds the price data of one purchasable item as a Parcelable value, so it can be passed between
 * Android components. The derived properties build on each other: hasIntroductoryDiscount decides
 * whether effectiveAmount is the introductory or the regular price, and both getDiscountPercent
 * and scaleAmount work from effectiveAmount.
 */
package com.lanbevan.domain.billing

import android.os.Parcelable
import com.lanbevan.domain.analytics.Value
import kotlinx.parcelize.Parcelize
import app.resources3.isNotZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor
import kotlin.math.roundToInt

@Parcelize
data class Product2(

    val productId: String,

    val currency: String,

    val amount: BigDecimal,

    val originalAmount: BigDecimal,

    val introductoryPrice: BigDecimal,

    val introductoryPriceCycles: Int,

    val introductoryPricePeriod: String,

    val isSubscription: Boolean,

    val freeTrialPeriod: String

) : Parcelable {

    val isRussianRuble: Boolean
        get() = currency == "RUB"

    val hasIntroductoryDiscount: Boolean
        get() = introductoryPrice.isNotZero() && introductoryPrice < amount

    val offerType: String
        get() = when {
            freeTrialPeriod.isNotBlank() -> Value.TRIAL
            isSubscription -> Value.SUBSCRIPTION
            else -> Value.NON_CONSUMABLE
        }.value

    val effectiveAmount: BigDecimal
        get() = if (hasIntroductoryDiscount) introductoryPrice else amount

    fun getDiscountPercent(): Int {
        // The quotient keeps effectiveAmount's scale, so 1.49 over 2.99 gives 0.50 and a 50
        // percent discount; a zero amount makes divide throw ArithmeticException.
        val factorDecimal = effectiveAmount.divide(amount, RoundingMode.HALF_EVEN)
        val factorFloat = factorDecimal.toFloat()
        if (factorFloat < 1f) {
            val factorNegative = 1 - factorFloat
            return (factorNegative * 100).roundToInt()
                    .coerceIn(0, 100)
        }
        return 0
    }

    fun scaleAmount(factor: Double): BigDecimal {
        // toInt drops the fraction before scaling, so 4.99 with factor 1.5 becomes 4 * 1.5 = 6;
        // the returned value has scale zero.
        val scaledAmount = floor(effectiveAmount.toInt() * factor).roundToInt()
        return BigDecimal.valueOf(scaledAmount.toLong())
    }

    override fun toString(): String =
        "Product(productId=$productId, currency=$currency, amount=$amount, originalAmount=$originalAmount, " +
            "introductoryPrice=$introductoryPrice, introductoryPriceCycles=$introductoryPriceCycles, " +
            "introductoryPricePeriod=$introductoryPricePeriod, isSubscription=$isSubscription, " +
            "freeTrialPeriod=$freeTrialPeriod)"

}
