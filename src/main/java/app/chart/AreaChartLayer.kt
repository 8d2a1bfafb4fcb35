/*
 * Describes one layer of an area chart: its amount, display color, currency with rate, and flags
 * for balance exclusion, account and sign. The companion builds aggregate layers that share the
 * name from the bubbles_other resource id, the fixed color #8997b4, currency "RUB" at rate 1, an
 * empty icon and isAnotherAccount set to true.
 */
package app.chart

import android.graphics.Color
import app.resources3.FloatDecimal
import app.resources3.toFloatDecimal
import app.resources4.StringResourceIds
import com.lanbevan.domain.utils.StringOrAny
import java.math.BigDecimal

data class AreaChartLayer(
    val name: StringOrAny,
    val id: String,
    val amount: FloatDecimal,
    val color: Int = Color.TRANSPARENT,
    val currency: String,
    val currencyRate: Float,
    val isExceptFromBalance: Boolean,
    val icon: String,
    val isAnotherAccount: Boolean,
    val isPositive: Boolean = true
) {

    companion object Factory {
        /**
         * Makes the getter a static method for Java callers.
         */
        @JvmStatic
        val bubblesOtherColor = StringResourceIds.bubbles_other

        /**
         * Leaves the id empty, so positive and negative layers built here cannot be told apart by
         * id.
         */
        fun createLayer(amount: BigDecimal, isPositive: Boolean = true): AreaChartLayer =
            AreaChartLayer(
                name = StringOrAny.AnyVal(bubblesOtherColor),
                id = "",
                amount = amount.toFloatDecimal(),
                color = Color.parseColor("#8997b4"),
                currency = "RUB",
                currencyRate = 1f,
                isExceptFromBalance = false,
                isAnotherAccount = true,
                icon = "",
                isPositive = isPositive
            )

        /**
         * A sign prefix goes on the id. For example, id "7" gives "M7" when positive and "L7"
         * otherwise, and the default empty id gives just "M" or "L".
         */
        fun createLayerWithId(
            amount: BigDecimal,
            isPositive: Boolean = true,
            id: String = ""
        ): AreaChartLayer {
            // Prefix distinguishes positive and negative layers with the same id
            val refinedId = if (isPositive) "M" + id else "L" + id
            return AreaChartLayer(
                name = StringOrAny.AnyVal(bubblesOtherColor),
                id = refinedId,
                amount = amount.toFloatDecimal(),
                color = Color.parseColor("#8997b4"),
                currency = "RUB",
                currencyRate = 1f,
                isExceptFromBalance = false,
                isAnotherAccount = true,
                icon = "",
                isPositive = isPositive
            )
        }
    }
}
