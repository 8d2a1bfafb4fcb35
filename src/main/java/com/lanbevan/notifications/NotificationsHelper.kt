package com.lanbevan.notifications

/**
 * Schedules the app's local notifications.
 */
interface NotificationsHelper {
    fun schedule()
}
