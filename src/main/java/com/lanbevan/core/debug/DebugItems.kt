/*
 * Ties each debug setting to its preference key string. pushTokenItems returns the two push-token
 * entries that DebugConfigImpl.removeAll blanks.
 */
package com.lanbevan.core.debug

enum class DebugItems(val value: String) {
    DEBUG_INFO("debug_info"),
    AUTO_UPDATE_EXPERIMENTS("auto_update_experiments"),
    FIREBASE_PUSH_TOKEN("firebase_push_token"),
    HUAWEI_PUSH_TOKEN("huawei_push_token");

    companion object {
        fun pushTokenItems(): List<DebugItems> =
            listOf(FIREBASE_PUSH_TOKEN, HUAWEI_PUSH_TOKEN)
    }
}
