/*
 * Gson model of a price: amounts are kept as strings, and the discount and old-amount fields are
 * nullable.
 */
package app.market.model

import com.google.gson.annotations.SerializedName

data class MarketPrice(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: MarketCurrency,
    @SerializedName("text")
    val text: String,
    @SerializedName("discount_rate")
    val discountRate: Int?,
    @SerializedName("old_amount")
    val oldAmount: String?,
    @SerializedName("old_amount_text")
    val oldAmountText: String?
)
