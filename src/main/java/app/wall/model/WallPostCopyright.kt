package app.wall.model

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class WallPostCopyright (

        /**
        * Link URL
        */
        @SerializedName("link")
        val link: String,

        /**
        * Source name
        */
        @SerializedName("name")
        val name: String,

        /**
        * Link type
        */
        @SerializedName("type")
        val type: String,

        /**
        * Object ID
        */
        @SerializedName("id")
        val id: UserId? = null

)
