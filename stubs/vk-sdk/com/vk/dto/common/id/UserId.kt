// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.dto.common.id

/** A VK user or group id, as the DTOs carry it. */
data class UserId(val value: Long)
