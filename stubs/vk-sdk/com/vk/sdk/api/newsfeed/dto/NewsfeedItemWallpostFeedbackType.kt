// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.sdk.api.newsfeed.dto

/** The kind of a wall post feedback; the project names no value of it. */
enum class NewsfeedItemWallpostFeedbackType
