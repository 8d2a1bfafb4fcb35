package com.lanbevan.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.domain.notification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start registers the notification channels that every notification type posts to. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun everyNotificationTypeHasARegisteredChannel() {
        val manager = context.getSystemService(NotificationManager::class.java)
        assertEquals(3, manager.notificationChannels.size)
        for (type in NotificationType.values()) {
            assertNotNull(type.name, manager.getNotificationChannel(NotificationChannels.getChannelId(type)))
        }
    }
}
