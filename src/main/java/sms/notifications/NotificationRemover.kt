package sms.notifications

/**
 * Cancels a shown notification by its id.
 */
interface NotificationRemover {
    fun cancel(id: Int)
}
