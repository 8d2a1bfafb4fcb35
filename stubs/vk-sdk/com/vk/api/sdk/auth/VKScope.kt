// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk.auth

/** The permissions a sign-in asks for. */
enum class VKScope { EMAIL }
