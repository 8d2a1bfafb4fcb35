/*
 * Registers three notification channels and maps each NotificationType to the channel id its
 * notifications are posted on. Channels only exist from Android O (API 26), so channel creation
 * does nothing on older devices. createChannels has to run before a notification is posted with an
 * id from getChannelId, because an id only names a channel once that channel has been registered.
 */
package com.lanbevan.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.lanbevan.domain.notification.NotificationType

internal object NotificationChannels {

    /**
     * Builds one channel and registers it; registering an id that already exists updates that
     * channel's name and description rather than failing.
     */
    private fun createChannel(context: Context, name: String, description: String,
                              id: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, name, importance).apply {
                this.description = description
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun createChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.reminders_channel_name)
            val description = context.getString(R.string.reminders_channel_description)
            // These ids must stay equal to the strings returned by getChannelId, or notifications
            // would target a channel that was never created.
            createChannel(context, name, description, "100200")

            val smsName = context.getString(R.string.sms_channel_name)
            val smsDescription = context.getString(R.string.sms_channel_description)
            createChannel(context, smsName, smsDescription, "100300")

            val contentName = context.getString(R.string.content_channel_name)
            val contentDescription = context.getString(R.string.content_channel_name)
            createChannel(context, contentName, contentDescription, "100400")
        }
    }

    /**
     * The when has no else branch, so adding a NotificationType fails compilation until it is
     * given a channel. The three retention reminders share the reminders channel, "100200".
     */
    fun getChannelId(type: NotificationType): String {
        return when (type) {
            NotificationType.RETAIN_FIRST_WEEK -> "100200"
            NotificationType.RETAIN_SECOND_WEEK -> "100200"
            NotificationType.RETAIN_THIRD_WEEK -> "100200"
            NotificationType.SMS_NEW_OPERATION -> "100300"
            NotificationType.PREMIUM_CONTENT -> "100400"
        }
    }
}
