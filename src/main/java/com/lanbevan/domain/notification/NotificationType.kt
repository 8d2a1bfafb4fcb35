/*
 * Notification kinds, each with the name it is reported under in analytics, and a lookup by
 * ordinal.
 */
package com.lanbevan.domain.notification

enum class NotificationType(val analyticName: String) {
    RETAIN_FIRST_WEEK("retainfirstweek"),
    RETAIN_SECOND_WEEK("retainsecondweek"),
    RETAIN_THIRD_WEEK("retainthirdweekcard"),
    SMS_NEW_OPERATION("smsnewoperation"),
    PREMIUM_CONTENT("premiumContent");

    companion object {
        const val EXTRA_NOTIFICATION_TYPE = "extra.notification.type"
        /**
         * Keys are ordinals in declaration order, so reordering or inserting constants changes
         * which type a stored int resolves to; an unknown int gives null.
         */
        private val map = values().associateBy(NotificationType::ordinal)
        fun fromOrdinal(type: Int) = map[type]
    }
}
