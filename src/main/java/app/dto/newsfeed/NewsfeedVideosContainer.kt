/*
 * Maps the JSON count and items keys into nullable fields, with items parsed as VK SDK VideoVideo
 * objects.
 */
package app.dto.newsfeed

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.video.dto.VideoVideo

data class NewsfeedVideosContainer(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<VideoVideo>? = null
) {
    override fun toString(): String {
        return "NewsfeedItemVideoVideo(count=$count, items=$items)"
    }
}
