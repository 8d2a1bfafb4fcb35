package sms.notifications

import com.lanbevan.domain.notification.NotificationLaunchScreen
import com.lanbevan.domain.notification.NotificationType
import io.reactivex.Completable

/**
 * Posts a notification; tapping it opens screenToOpen with extras.
 */
interface NotificationManager2 {
    fun sendSmsNotification(
        title: String,
        content: String,
        notificationType: NotificationType,
        screenToOpen: NotificationLaunchScreen = NotificationLaunchScreen.MainScreen,
        extras: Map<String, String>? = null
    ): Completable
}
