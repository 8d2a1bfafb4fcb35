// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk.auth

import com.vk.api.sdk.exceptions.VKAuthException

/** Receives the outcome of a sign-in. */
interface VKAuthCallback {
    fun onLogin(token: VKAccessToken)

    fun onLoginFailed(authException: VKAuthException)
}
