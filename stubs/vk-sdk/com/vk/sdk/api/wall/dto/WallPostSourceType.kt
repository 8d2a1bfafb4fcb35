// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.sdk.api.wall.dto

/** The kind of a wall post's source; the project names no value of it. */
enum class WallPostSourceType
