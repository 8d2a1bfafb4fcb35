/*
 * Maps the JSON keys count and items into nullable fields; items stays an untyped list of Any.
 */
package app.dto.newsfeed

import com.google.gson.annotations.SerializedName

data class NewsfeedPhotoTagsContainer(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<Any>? = null
) {
    override fun toString(): String {
        return "NewsfeedItemPhotoTagPhotoTags(count=$count, items=$items)"
    }
}
