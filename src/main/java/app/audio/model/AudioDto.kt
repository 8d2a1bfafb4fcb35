/*
 * Holds one audio track record whose fields Gson fills from JSON keys such as "owner_id" and
 * "access_key". The eleven fields are private vars with no accessors, so the class is only useful
 * through its value behaviour. Its equals, hashCode and toString all walk the same fields in the
 * same order.
 */
package app.audio.model

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * Artist, id, ownerId, title and duration are declared non-null, while the remaining six are
 * nullable.
 */
class AudioDto(
    @SerializedName("artist")
    private var artist: String,

    @SerializedName("id")
    private var id: Int,

    @SerializedName("owner_id")
    private var ownerId: UserId,

    @SerializedName("title")
    private var title: String,

    @SerializedName("duration")
    private var duration: Int,

    @SerializedName("access_key")
    private var accessKey: String?,

    @SerializedName("url")
    private var url: String?,

    @SerializedName("date")
    private var date: Int?,

    @SerializedName("album_id")
    private var albumId: Int?,

    @SerializedName("genre_id")
    private var genreId: Int?,

    @SerializedName("performer")
    private var performer: String?,
) {


    /**
     * Instances are equal only when all eleven fields match. Nullable fields compare by Kotlin's
     * null-aware !=, so two records that both lack, say, url and date still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioDto) return false
        if (this.artist != other.artist) return false
        if (this.id != other.id) return false
        if (this.ownerId != other.ownerId) return false
        if (this.title != other.title) return false
        if (this.duration != other.duration) return false
        if (this.accessKey != other.accessKey) return false
        if (this.url != other.url) return false
        if (this.date != other.date) return false
        if (this.albumId != other.albumId) return false
        if (this.genreId != other.genreId) return false
        if (this.performer != other.performer) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each step and using 0 for a
     * null optional field, so equal objects get equal hashes. For example, with an artist hash of
     * a and id 5, the value after the second step is 31*a + 5.
     */
    override fun hashCode(): Int {
        var result = this.artist.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (this.accessKey?.hashCode() ?: 0)
        result = 31 * result + (this.url?.hashCode() ?: 0)
        result = 31 * result + (this.date?.hashCode() ?: 0)
        result = 31 * result + (this.albumId?.hashCode() ?: 0)
        result = 31 * result + (this.genreId?.hashCode() ?: 0)
        result = 31 * result + (this.performer?.hashCode() ?: 0)
        return result
    }

    /**
     * Concatenates every field, printing "null" for absent optional ones.
     */
    override fun toString(): String {
        return "AudioAudio(artist=" + this.artist + ", id=" + this.id + ", ownerId=" + this.ownerId + ", title=" + this.title + ", duration=" + this.duration + ", accessKey=" + this.accessKey + ", url=" + this.url + ", date=" + this.date + ", albumId=" + this.albumId + ", genreId=" + this.genreId + ", performer=" + this.performer + ")"
    }
}
