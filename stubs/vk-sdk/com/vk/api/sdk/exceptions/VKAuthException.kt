// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk.exceptions

/** A sign-in that failed or was cancelled. */
class VKAuthException(webViewError: Int, authError: String?) : Exception(authError)
