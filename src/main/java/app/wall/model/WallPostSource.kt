package app.wall.model

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.wall.dto.WallPostSourceType
import postlink.WallPostLink

/**
 * Every property defaults to null, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON stay null.
 */
data class WallPostSource (

        /**
        * Additional information
        */
        @SerializedName("data")
        val data: String? = null,

        /**
        * Platform which post was published from
        */
        @SerializedName("platform")
        val platform: String? = null,

        /**
        * Post source type
        */
        @SerializedName("type")
        val type: WallPostSourceType? = null,

        /**
        * URL of the post source
        */
        @SerializedName("url")
        val url: String? = null,

        @SerializedName("link")
        val link: WallPostLink? = null

)
