/*
 * Maps the JSON count and items keys into nullable fields, leaving the items untyped as Any.
 */
package app.dto.newsfeed

import com.google.gson.annotations.SerializedName

data class NewsfeedPhotosContainer(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<Any>? = null
) {
    override fun toString(): String {
        return "NewsfeedItemPhotoPhotos(count=$count, items=$items)"
    }
}
