/*
 * Joins a local tariff with its store product and turns a relative price into a discount
 * percentage.
 */
package app.model

import android.os.Parcelable
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.billing.Product2 as Product
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/** Provides information about purchasable tariff both from local tariff definition and store */
@Parcelize
data class TariffInfo(
        val tariff: Tariff,
        val product: Product
) : Parcelable {
    fun formatDiscount(newPrice: Double): String {
        val discount = discountPercent(newPrice).toString().takeUnless { product.hasIntroductoryDiscount } ?: Value.NONE.value
        return discount
    }

    /**
     * Treats newPrice as a fraction of the full price: 0.75 gives 100 × 0.25 = 25. A product with
     * an introductory discount formats as Value.NONE instead.
     */
    fun discountPercent(newPrice: Double) = (100 * (1 - newPrice)).roundToInt()
}
