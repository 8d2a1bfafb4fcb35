package scheduling

import com.lanbevan.domain.notification.NotificationType
import java.util.Date
import java.util.concurrent.TimeUnit

/** A local notification to post later: its type and when to post it (ms since the epoch). */
data class NotificationPrototype(val type: NotificationType, val time: Long)

/**
 * Plans the retain notifications that NotificationScheduler enqueues: one a week for the first three
 * weeks from now.
 */
class NotificationsChannels {

    fun createPrototypes(): List<NotificationPrototype> {
        val now = Date().time
        return listOf(
            NotificationType.RETAIN_FIRST_WEEK,
            NotificationType.RETAIN_SECOND_WEEK,
            NotificationType.RETAIN_THIRD_WEEK,
        ).mapIndexed { week, type -> NotificationPrototype(type, now + TimeUnit.DAYS.toMillis(7L * (week + 1))) }
    }
}
