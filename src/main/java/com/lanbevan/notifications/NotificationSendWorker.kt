/*
 * Runs as a scheduled WorkManager job. It converts the stored ordinal back into a
 * NotificationType, picks that type's message text, posts it through NotificationManager2 and
 * records a NOTIFICATION_SENT analytics event. WorkManager constructs the worker itself, so its
 * dependencies are pulled from Koin by inject rather than passed to the constructor.
 */
package com.lanbevan.notifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.notification.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sms.notifications.NotificationManager2

class NotificationSendWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    private val notifier by inject<NotificationManager2>()
    private val analytics by inject<AnalyticsController>()

    override fun doWork(): Result {
        // A missing key reads as 0, which is the first type. When fromOrdinal gives null, the job
        // still ends as success, so WorkManager does not retry it.
        val type = NotificationType.fromOrdinal(inputData.getInt("extra.notification.type", 0)) ?: return Result.success()

        // Types other than the three retention reminders get an empty message.
        val message: String = when(type) {
            NotificationType.RETAIN_FIRST_WEEK -> applicationContext.getString(R.string.notification_retainfirstweek)
            NotificationType.RETAIN_SECOND_WEEK -> applicationContext.getString(R.string.notification_retainsecondweek)
            NotificationType.RETAIN_THIRD_WEEK -> applicationContext.getString(R.string.notification_retainthirdweekcard)
            else -> ""
        }

        // doWork runs on a background thread, so blockingAwait may hold that thread until the send
        // completes. An error from the send is thrown out of doWork before any analytics event is
        // tracked.
        notifier.sendSmsNotification("CoinKeeper", message, type).blockingAwait()
        analytics.track(AnalyticsEvent(EventName.NOTIFICATION_SENT, listOf(
                Param.TYPE to Value.LOCAL.value,
                Param.NAME to type.analyticName
        )))
        return Result.success()
    }
}
