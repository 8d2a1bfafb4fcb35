/*
 * Tracks SMS notification ids per key and one shared list of numbered titles in
 * SmsNotificationStore, and cancels shown notifications through NotificationRemover. Each method
 * does a read-modify-write on the store inside one lock, so concurrent appends, clears and id
 * generation don't overwrite each other's saves. All work is wrapped in fromCallable or
 * fromAction, so it runs only when the returned Single or Completable is subscribed.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import sms.notifications.NotificationRemover
import sms.notifications.SmsNotificationStore

class NotificationUseCase(
    private val notificationAction: SmsNotificationStore,
    private val notificationCanceler: NotificationRemover,
) {

    private val lock = Any()

    fun appendCachedSmsNotificationsContent(title: String): Single<List<String>> {
        return fromCallable {
            synchronized(lock) {
                val titles = notificationAction.getNotificationTitles()
                // The number comes from the current count: with three saved titles the new one
                // becomes "4. title", and after clearNotifications empties the titles the next
                // starts again at "1. ".
                val next = titles.plus("${titles.size + 1}. $title")
                notificationAction.saveNotificationTitles(next)
                // Titles are prefixed with their position ("N. "), sort by that number
                next.sortedBy { it.substringBefore('.', "0").toInt() }
            }
        }
    }

    fun clearNotifications(key: String): Completable {
        return fromAction {
            synchronized(lock) {
                notificationAction
                    .getNotificationIds(key)
                    .map(String::toInt)
                    // Ids 100, 200 and 300 are always cancelled as well
                    .plus(100)
                    .plus(200)
                    .plus(300)
                    .forEach(notificationCanceler::cancel)
                notificationAction.saveNotificationIds(emptySet(), key)
                // Titles are cleared for every key, while ids are cleared only for the given key.
                notificationAction.saveNotificationTitles(emptySet())
            }
        }
    }

    fun generateNotificationId(
        key: String,
        defaultId: Int,
    ): Single<Int> {
        return fromCallable<Int> {
            synchronized(lock) {
                val notificationIds = notificationAction.getNotificationIds(key)
                // The maximum is taken by numeric value, not by string order.
                val maxId = notificationIds
                    .maxByOrNull(String::toInt)
                    ?.toIntOrNull()
                // Example: saved ids "5" and "12" give 13, not 6; with no saved ids for the key,
                // defaultId is used and stored.
                val nextNotificationId = if (maxId != null) maxId + 1 else defaultId
                notificationAction.saveNotificationIds(
                    notificationIds.plus(nextNotificationId.toString()),
                    key
                )
                nextNotificationId
            }
        }
    }

    companion object
}
