package app.wall.model

import com.google.gson.annotations.SerializedName

/**
 * What the comments of a donut-only post show instead of them.
 */
data class WallWallpostCommentsDonutPlaceholder(
        @SerializedName("text")
        val text: String? = null
)
