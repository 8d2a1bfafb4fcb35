/*
 * Gson-mapped view counter for a post; count is null when absent.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

data class WallViews (

        /**
        * Views number
        */
        @SerializedName("count")
        val count: Int? = null

)
