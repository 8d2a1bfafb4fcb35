package com.lanbevan.launch

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.model.DeepLinkKey
import com.lanbevan.domain.notification.NotificationLaunchScreen
import com.lanbevan.domain.notification.NotificationType
import com.lanbevan.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import sms.notifications.NotificationManager2

/** A fresh install routes to the welcome screen (App starts Koin); a deep link keeps its pitch key; a tapped notification opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @After
    fun stopContainer() = stopKoin()

    private fun routed(launch: LaunchActivity): Intent? {
        // the first start waits for the remote config (or its failure) before it routes
        var next = shadowOf(launch).nextStartedActivity
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launch).nextStartedActivity
        }
        return next
    }

    @Test
    fun aFreshInstallOpensTheWelcomeScreen() {
        val next = routed(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aDeepLinkKeyIsKeptAndAnUnknownOneIgnored() {
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://pitch_sale"))).setup()
        val localData = GlobalContext.get().get<LocalData>()
        assertEquals(DeepLinkKey.SALE_TARIFF_PITCH, localData.deepLinkKey)
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://elsewhere"))).setup()
        assertEquals(DeepLinkKey.SALE_TARIFF_PITCH, localData.deepLinkKey)
    }

    @Test
    fun aTappedNotificationOpensTheMainScreenWithItsExtras() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        GlobalContext.get().get<LocalData>().isEntitiesOnboarding = true
        GlobalContext.get().get<NotificationManager2>().sendSmsNotification("title", "text",
            NotificationType.RETAIN_FIRST_WEEK, NotificationLaunchScreen.MainScreen, mapOf("storyUrl" to "s1")).blockingAwait()
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        val next = routed(Robolectric.buildActivity(LaunchActivity::class.java, tap).setup().get())!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(NotificationType.RETAIN_FIRST_WEEK, next.extras?.get("extra.notification.type"))
        assertEquals("s1", next.getStringExtra("storyUrl"))
    }
}
