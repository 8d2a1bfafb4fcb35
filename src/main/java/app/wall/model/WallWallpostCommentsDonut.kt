/*
 * Gson-mapped donut comment settings with an optional placeholder object.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

data class WallWallpostCommentsDonut (

        @SerializedName("placeholder")
        val placeholder: WallWallpostCommentsDonutPlaceholder? = null

)
