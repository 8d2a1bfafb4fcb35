/*
 * Maps the url, type and target JSON keys of a promo button action into nullable strings
 * defaulting to null.
 */
package app.dto.newsfeed

import com.google.gson.annotations.SerializedName

data class NewsfeedPromoButtonAction(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("target")
    val target: String? = null
) {
    override fun toString(): String {
        return "NewsfeedItemPromoButtonAction(url=$url, type=$type, target=$target)"
    }
}
