/*
 * Keeps SMS notification data as string sets in one preferences namespace, chosen by a fixed name.
 * Id sets go under caller-chosen keys, and titles go under one constant key.
 */
package sms.notifications

import com.lanbevan.domain.PreferencesProvider

class SmsNotificationStore(
    keyValueStorageProvider: PreferencesProvider
) {
    private val prefs = keyValueStorageProvider.get("com.lanbevan.coinkeeper3.prefs.smsids")

    fun getNotificationIds(key: String): Set<String> = prefs.getStringSet(key)

    fun getNotificationTitles(): Set<String> = prefs.getStringSet(NOTIFICATIONS_TITLES)

    /**
     * Ids and titles share the same preferences, so passing NOTIFICATIONS_TITLES as the key here
     * would write into the titles set.
     */
    fun saveNotificationIds(notificationsIds: Set<String>, key: String) {
        prefs.putStringSet2(key, notificationsIds)
    }

    fun saveNotificationTitles(titles: Set<String>) {
        prefs.putStringSet2(NOTIFICATIONS_TITLES, titles)
    }

    companion object {
        const val NOTIFICATIONS_TITLES = "SMS_NOTIFICATIONS_TITLES"
    }
}
