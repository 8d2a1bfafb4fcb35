package s7

/**
 * Schedules the app's local notifications.
 */
interface NotificationsHelper {
    fun schedule()
}
