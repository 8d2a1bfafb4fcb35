package com.lanbevan.coinkeeper3.presentation.profile.help

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.client.LocaleHolder
import app.data.SharedPreferencesStoreFactory
import app.resources3.SystemClock2
import com.google.gson.Gson
import com.lanbevan.database.DBWrapperImpl
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.EventDispatcher
import com.lanbevan.database.dao.AnalyticsDAOImpl
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.utils.LocaleLanguageProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 113: the profile's help row shows once the server has given a help address, and a tap opens it in the
// user's language and is counted.
@RunWith(RobolectricTestRunner::class)
class HelpViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun helpRowShowsOnceAnAddressIsKnownAndATapOpensItInTheUsersLanguage() {
        val now = object : FlowSet {
            override val loading: Scheduler = Schedulers.trampoline()
            override val error: Scheduler = Schedulers.trampoline()
            override val success: Scheduler = Schedulers.trampoline()
            override val empty: Scheduler = Schedulers.trampoline()
            override val retry: Scheduler = Schedulers.trampoline()
        }
        val tracked = mutableListOf<EventName>()
        val tracker = object : AnalyticsTracker {
            override fun init() {}
            override fun onResume() {}
            override fun onPause() {}
            override fun logEventImmediately(event: AnalyticsEvent) { tracked.add(event.eventName) }
            override fun track(vararg mapElements: Pair<String, String>) {}
            override fun setScreenName(screenName: String) {}
        }
        val db = DBWrapperImpl(DatabaseHelper(app, emptyMap(), true), EventDispatcher(), lazy { error("no action log") })
        val analytics = AnalyticsController(tracker, AnalyticsDataAction(AnalyticsDAOImpl(db), SystemClock2(), db), now)
        val localData = LocalData(SharedPreferencesStoreFactory(app, Gson()), Gson())
        val viewModel = HelpViewModel(localData, HelpRouter(app), now, analytics, LocaleLanguageProvider(LocaleHolder(app)))

        val shown = mutableListOf<Boolean>()
        viewModel.state().subscribe { shown.add(it) }
        localData.helpUrl = "https://help.test"
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleEvent(OpenHelp)

        assertEquals(listOf(false, true), shown)
        assertEquals("https://help.test/en", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(listOf(EventName.PROFILE_SUPPORT_BTN), tracked)
    }
}
