/*
 * Builds and posts Android notifications and returns a Completable that does the work only when
 * subscribed. sendSmsNotification zips a notification id from getNotificationIds with the cached
 * SMS lines, which are fetched only for new-operation SMS. On success it builds a launch intent
 * and posts one notification through postSingleNotification. New-operation SMS also get an
 * inbox-style group summary under a fixed id, so each new SMS refreshes a single summary that
 * lists the cached lines. formatSmsCount supplies that summary's counted heading through the
 * injected string resolver.
 */
package com.lanbevan.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.domain.notification.NotificationLaunchScreen
import com.lanbevan.domain.notification.NotificationType
import com.lanbevan.domain.usecase.NotificationUseCase
import provider.ClockProvider
import sms.notifications.NotificationManager2
import app.resources5.StringResolver

class NotificationDispatcher(
    private val context: Context,
    private val notificationUseCase: NotificationUseCase,
    private val stringProvider: StringResolver,
    private val launchRoute: ClockProvider,
) : NotificationManager2 {

    companion object {
        /**
         * A fixed id makes every summary post replace the previous summary instead of stacking a
         * new one.
         */
        private const val SUMMARY_NOTIFICATION_ID = 200
    }

    override fun sendSmsNotification(
        title: String, content: String, notificationType: NotificationType,
        screenToOpen: NotificationLaunchScreen, extras: Map<String, String>?
    ): Completable {
        // Both sources must succeed before anything is posted; an error from either one fails the
        // returned Completable and no notification appears.
        return Single.zip(
            getNotificationIds(notificationType),
            if (notificationType == NotificationType.SMS_NEW_OPERATION) {
                // Only new-operation SMS add their content to the cache, and the list returned
                // here becomes the summary's lines.
                notificationUseCase.appendCachedSmsNotificationsContent(content)
            } else {
                Single.just(emptyList<String>())
            }
        ) { id, titles ->
            id to titles
        }
            .doOnSuccess { (id, titles) ->
                with(screenToOpen) {
                    // Only MainScreen posts a notification; any other launch screen completes
                    // without posting.
                    when (this@with) {
                        NotificationLaunchScreen.MainScreen -> {
                            // The launch target is the runtime class of whatever object
                            // launchRoute.create() returns.
                            val resultActivityClass = launchRoute.create().javaClass

                            val resultIntent = Intent(context, resultActivityClass)
                                .apply {
                                    // Starts the activity as the root of a fresh task and clears
                                    // whatever task it had before.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                                .putExtras(
                                    bundleOf(
                                        "extra.notification.type" to notificationType,
                                        *(extras?.toList()?.toTypedArray() ?: emptyArray())
                                    )
                                )

                            // Using the notification id as the request code keeps one
                            // PendingIntent per id. FLAG_UPDATE_CURRENT swaps in the latest extras
                            // when an id is reused, and FLAG_IMMUTABLE is required on Android 12
                            // and later.
                            val pendingIntent = PendingIntent.getActivity(
                                context, id, resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                            val channelId = NotificationChannels.getChannelId(notificationType)

                            // Only new-operation SMS join a group, named after their channel id,
                            // which matches the summary's group below; other types stay ungrouped.
                            val channelName = if (notificationType == NotificationType.SMS_NEW_OPERATION) {
                                channelId
                            } else {
                                null
                            }
                            postSingleNotification(
                                id = id,
                                context = context,
                                title = title,
                                content = content,
                                intent = pendingIntent,
                                autoCancel = true,
                                channelId = channelId,
                                group = channelName
                            )

                            // Summary notification listing all grouped SMS notifications
                            if (notificationType == NotificationType.SMS_NEW_OPERATION) {
                                postInboxNotification(
                                    id = SUMMARY_NOTIFICATION_ID,
                                    context = context,
                                    title = title,
                                    titles = titles,
                                    content = content,
                                    intent = pendingIntent,
                                    autoCancel = true,
                                    channelId = channelId,
                                    group = channelId
                                )
                            }
                        }
                    }
                }
            }
            .ignoreElement()
    }

    private fun postInboxNotification(
        id: Int,
        context: Context,
        title: String,
        titles: List<String>,
        content: String,
        intent: PendingIntent,
        autoCancel: Boolean,
        channelId: String,
        priority: Int = 0,
        group: String
    ) {
        // The heading counts the cached lines, so three lines select the 234 form of the count
        // string.
        val titleWithCount = formatSmsCount(titles.size)
        val inboxStyle = NotificationCompat.InboxStyle().setBigContentTitle(titleWithCount)
        for (line in titles) {
            inboxStyle.addLine(line)
        }
        inboxStyle.setBigContentTitle(titleWithCount)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(DrawableResourceIds.ic_notification)
            .setPriority(priority)
            .setContentIntent(intent)
            .setAutoCancel(autoCancel)
            .setContentTitle(title)
            .setContentText(if (titles.size != 1) titleWithCount else content)
            .setGroup(group)
            .setGroupSummary(true)
            .setStyle(inboxStyle)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    private fun formatSmsCount(count: Int): String {
        // Chooses the plural form matching the count
        val ones = count % 10
        // For 12, tens is 1, so the 56789 form wins although ones is 2. For 21, tens is 2 and ones
        // is 1, giving the _1 form. For 0 or 5 the else branch applies.
        val tens = (count / 10) % 10
        return stringProvider.getFormattedString(
            when {
                tens == 1 -> StringResources.notification_importsms_new_56789
                ones == 1 -> StringResources.notification_importsms_new_1
                ones in 2..4 -> StringResources.notification_importsms_new_234
                else -> StringResources.notification_importsms_new_56789
            },
            count
        )
    }

    private fun getNotificationIds(
        type: NotificationType
    ): Single<Int> = when (type) {
        // New-operation SMS and premium content get ids from the use case, keyed per type and
        // passed a default id. The three retain types share the fixed id 100, so a later retain
        // notification replaces an earlier one.
        NotificationType.SMS_NEW_OPERATION -> notificationUseCase.generateNotificationId(
            key = "SMS_NOTIFICATIONS_IDS",
            defaultId = 5000
        )

        NotificationType.RETAIN_FIRST_WEEK,
        NotificationType.RETAIN_SECOND_WEEK,
        NotificationType.RETAIN_THIRD_WEEK -> Single.just(100)

        NotificationType.PREMIUM_CONTENT -> notificationUseCase.generateNotificationId(
            key = "PREMIUM_CONTENT_NOTIFICATIONS_IDS",
            defaultId = 10000
        )
    }

    private fun postSingleNotification(
        id: Int,
        context: Context,
        title: String,
        content: String,
        intent: PendingIntent,
        autoCancel: Boolean,
        channelId: String,
        priority: Int = 0,
        bigText: Boolean = true,
        group: String? = null
    ) {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(DrawableResourceIds.ic_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(priority)
            .setContentIntent(intent)
            .setAutoCancel(autoCancel)
        // The group is set only when one is given, which sendSmsNotification does just for
        // new-operation SMS.
        if (group != null) {
            builder.setGroup(group)
        }
        if (bigText) {
            // Big-text style lets long content expand beyond one line in the shade.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(content))
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }
}
