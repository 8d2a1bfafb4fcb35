/*
 * Gson-mapped holder for a count and a list of audio items, both nullable and defaulting to null.
 */
package app.dto.newsfeed

import app.audio.model.AudioDto
import com.google.gson.annotations.SerializedName

data class NewsfeedAudioContainer(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<AudioDto>? = null
) {
    override fun toString(): String {
        return "NewsfeedItemAudioAudio(count=$count, items=$items)"
    }
}
