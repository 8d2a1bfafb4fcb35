// Stand-in for the VK SDK (not served by any reachable registry): only what the project's code uses.
package com.vk.sdk.api.video.dto

/** A video item of a news feed entry; the project reads none of its fields. */
class VideoVideo
