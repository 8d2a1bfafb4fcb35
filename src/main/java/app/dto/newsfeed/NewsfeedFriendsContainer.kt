/*
 * Maps the JSON keys count and items into nullable fields, with items kept as an untyped list.
 */
package app.dto.newsfeed

import com.google.gson.annotations.SerializedName

data class NewsfeedFriendsContainer(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<Any>? = null
) {
    override fun toString(): String {
        return "NewsfeedItemFriendFriends(count=$count, items=$items)"
    }
}
