// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk

import android.app.Activity
import com.vk.api.sdk.auth.VKScope

/** VK sign-in: there is no VK app on this machine, so a login opens nothing and never answers. */
object VK {
    fun login(activity: Activity, scopes: Collection<VKScope>) {}
}
