package app.social

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so missing JSON keys stay null.
 */
data class FriendsRequestsMutual(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("users")
    val users: List<Int>? = null
)
