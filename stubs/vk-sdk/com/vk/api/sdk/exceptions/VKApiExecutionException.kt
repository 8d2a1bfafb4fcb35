// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk.exceptions

/** An API call that failed: its error code, the method called and the message. */
open class VKApiExecutionException(
    code: Int,
    apiMethod: String,
    hasLocalizedMessage: Boolean,
    detailMessage: String
) : RuntimeException(detailMessage)
