/*
 * Gson model of a currency, mapped from the id, name and title JSON keys.
 */
package app.market.model

import com.google.gson.annotations.SerializedName

data class MarketCurrency(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String
)
