// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.api.sdk.auth

/** A signed-in user's token: the e-mail the user shared (if any). */
class VKAccessToken(val email: String?)
