// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk

import android.app.Activity
import android.content.Intent
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.exceptions.VKAuthException

/**
 * VK sign-in. No VK app or server can be reached here, so login starts nothing and every sign-in
 * result is answered as failed.
 */
object VK {
    /** Request code of the sign-in screen; its result comes back through onActivityResult. */
    const val AUTH_REQUEST_CODE = 282

    fun login(activity: Activity, scopes: Collection<VKScope>) = Unit

    /** Handles the sign-in result (true) or says it is not one (false). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean {
        if (requestCode != AUTH_REQUEST_CODE) return false
        callback.onLoginFailed(VKAuthException(0, "VK sign-in is not available"))
        return true
    }
}
