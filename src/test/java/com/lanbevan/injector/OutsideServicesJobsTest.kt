package com.lanbevan.injector

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.model.AccountType
import com.google.firebase.messaging.RemoteMessage
import com.lanbevan.coinkeeper3.R
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.statistics.verticalstats.VerticalStatsActivity
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.experiments.Experiment
import com.lanbevan.domain.experiments.Experiments
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.domain.usecase.PushRegistrar
import com.lanbevan.domain.usecase.Refreshable
import com.lanbevan.grpc.PushMessagingServiceType
import com.lanbevan.injector.notifications.CKFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lanbevan.login.idleUntil
import com.lanbevan.login.TestBackend
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import setup.PushTokenManager
import java.sql.Timestamp

/** The outside services as this machine has them: no Google services, the remote config's and the backend's stand-ins. */
@RunWith(RobolectricTestRunner::class)
class OutsideServicesJobsTest {
    private val koin get() = GlobalContext.get()

    /** Signs up on the backend stand-in, as the login does: the session token stored. */
    private fun signIn(id: Long = System.nanoTime()): LocalData = koin.get<LocalData>().also {
        TestBackend.connect()
        TestBackend.signUp("u$id", "u$id@x.y")
    }

    // An update applies the server's values; a key the server lacks keeps the app's default
    @Test
    fun aRemoteConfigUpdateAppliesTheServersValuesAndKeepsTheDefaultsOfTheRest() {
        val update = koin.get<ObservableProvider>().getObservable().test()
        assertTrue(idleUntil { update.isTerminated }) // the config task answers on the main thread
        update.assertComplete()
        val localData = koin.get<LocalData>()
        assertEquals(setOf("raiff", "tinkoff", "vtb", "sberbank", "alfa", "gazprom", "scripted"), localData.enabledImportBanksValue.loadValue())
        assertTrue(localData.allowEnableBankingValue.value)
        val properties = koin.get<AnalyticsProperties>()
        assertEquals("remote", properties.tariffGroupSource.loadValue())
        assertEquals(AccountType.TypeB.value, properties.tariffGroupValue.loadValue())
    }

    // the experiments: an experiment opposite another is on exactly when that one is off; a 100 % one is on for everyone
    @Test
    fun oppositeExperimentsSplitTheUsersAndAFullOneTakesThemAll() {
        val experiments = koin.get<Experiments>()
        val backend = experiments.isExperimentEnabled(Experiment.TRIAL_WITH_BACKEND)
        assertEquals(!backend, experiments.isExperimentEnabled(Experiment.TRIAL_WITH_GOOGLE))
        assertTrue(experiments.isExperimentEnabled(Experiment.ZERO_STATE_DISABLED))
    }

    // A story message posts a notification, a plain one shows a toast over the current screen
    @Test
    fun aPushMessageBecomesANotificationOrAToast() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        Robolectric.buildActivity(VerticalStatsActivity::class.java, VerticalStatsActivity.createIntent(context)).setup()
        val service = Robolectric.buildService(CKFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("storyUrl" to "https://x.y/s", "storyPremiumContent" to "true"),
            RemoteMessage.Notification("New story", "Read it")))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("New story", shadowOf(notifications.allNotifications.single()).contentTitle)

        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Hello", "  there")))
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Hello there", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.messageView).text.toString())
    }

    // Without Google services no token is asked for; a token handed on reaches the backend
    @Test
    fun thePushTokenReachesTheBackend() {
        val localData = signIn()
        koin.get<PushTokenManager>().register()
        Thread.sleep(300)
        assertEquals("", localData.pushTokenSentToServerValue)

        koin.get<PushRegistrar>().registerPushService("token-1", PushMessagingServiceType.FIREBASE)
        idleUntil { localData.pushTokenSentToServerValue == "token-1" }
        assertEquals("token-1", localData.pushTokenSentToServerValue)
    }

    // An event goes to Amplitude and AppMetrica; without Google services crash reports stay off
    @Test
    fun eventsReachTheAnalyticsAndCrashReportsStayOffWithoutGoogleServices() {
        koin.get<AnalyticsController>().track(AnalyticsEvent(EventName.STATISTIC_EDIT_SCRN_SHOWN))
        val event = "event " + EventName.STATISTIC_EDIT_SCRN_SHOWN.value
        assertTrue(ShadowLog.getLogsForTag("Amplitude").any { it.msg == event })
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").any { it.msg == event })

        koin.get<Refreshable>().refresh()
        Thread.sleep(300)
        Timber.e(IllegalStateException("boom"))
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").isEmpty())
    }

    // a push routed to sync runs a sync with the backend; a message with neither route, story nor text is dropped
    @Test
    fun aSyncPushSyncsAndAnEmptyOneIsDropped() {
        val localData = signIn().apply { realProfileId = "p1" }
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "Home", "RUB", Timestamp(0), DurationType.MONTH, Timestamp(0)))
        }
        val service = Robolectric.buildService(CKFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("routing" to "sync"), null))
        val state = koin.get<Synchronizer>().stateObservable().test()
        // the state completes before the sync's dates are written
        idleUntil { state.values().lastOrNull()?.isCompleted == true && localData.lastRealSyncDate.time > 0 }
        assertEquals(null, state.values().last().syncError)
        assertTrue(localData.lastRealSyncDate.time > 0)

        service.onMessageReceived(RemoteMessage(mapOf("storyUrl" to "https://x.y/s"), RemoteMessage.Notification("Only", null)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertEquals(null, ShadowToast.getLatestToast())
    }

    // a once-a-day event goes out once a day, whatever came between
    @Test
    fun aOncePerDayEventIsSentOnceADay() {
        val analytics = koin.get<AnalyticsController>()
        listOf(EventName.FEED_SHOWN, EventName.TRANSACTION_VIEW_BTN, EventName.FEED_SHOWN).forEach {
            analytics.track(AnalyticsEvent(it))
            Thread.sleep(300)
        }
        assertEquals(listOf("event Feed shown", "event Transaction view btn"), ShadowLog.getLogsForTag("Amplitude").map { it.msg }.filter { it.startsWith("event") })
    }
}
