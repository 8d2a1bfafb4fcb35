package com.lanbevan.coinkeeper3.presentation.sms.conversations.controller

import accounts.AccountPresenter
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.BankImportAnalyticsTracker
import app.client.MemoryPreferences
import app.resources3.SystemClock2
import com.google.gson.Gson
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationSelected
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.database.DBWrapperImpl
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.EventDispatcher
import com.lanbevan.database.dao.AccountDAOImpl
import com.lanbevan.database.dao.AnalyticsDAOImpl
import com.lanbevan.database.dao.BankCardAccountDAOImpl
import com.lanbevan.database.dao.BankCardDAOImpl
import com.lanbevan.database.dao.BankDAOImpl
import com.lanbevan.database.dao.OperationDAOImpl
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.actions.BankCardsHelper
import com.lanbevan.domain.actions.BankLookupAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetPlannedOperationsAmountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.sms.pattern.BankPattern
import com.lanbevan.domain.sms.pattern.PatternProvider
import dorvalin.SmsChatPatternLauncher
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 89: SMS import for an account starts from the inbox's chats; the chosen chat opens pattern selection.
@RunWith(RobolectricTestRunner::class)
class ConversationsViewModelImplTest {

    /** The device inbox: newest first, as the query asks. */
    class Inbox : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
            addRow(arrayOf("900", "Card *1234: purchase 120 RUB", 1_700_000_300_000L))
            addRow(arrayOf("Bank", "Balance 5000", 1_700_000_200_000L))
            addRow(arrayOf("900", "Card *1234: salary 9000 RUB", 1_700_000_100_000L))
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everySenderIsOneChatAndTheChosenChatOpensPatternSelection() {
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        val now = object : SchedulerProvider {
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
            override fun newThread() = Schedulers.trampoline()
            override fun trampoline() = Schedulers.trampoline()
        }
        val tracker = object : AnalyticsTracker {
            override fun init() {}
            override fun onResume() {}
            override fun onPause() {}
            override fun logEventImmediately(event: AnalyticsEvent) {}
            override fun track(vararg mapElements: Pair<String, String>) {}
            override fun setScreenName(screenName: String) {}
        }
        val noPatterns = object : PatternProvider {
            override fun getByBankId(bankId: String?): BankPattern? = null
            override fun getPattern(value: String?): BankPattern? = null
            override fun getIconAndNameByNumber(number: String?): Pair<String, String>? = null
            override fun getPatternsByNameOrIcon(name: String?, icon: String?) = emptyList<BankPattern>()
        }
        val db = DBWrapperImpl(DatabaseHelper(app, emptyMap(), true), EventDispatcher(), lazy { error("no action log") })
        val accounts = GetAccountAction(EventDispatcher(), BankCardsHelper(BankCardAccountDAOImpl(db), BankCardDAOImpl(db)),
            LocalData(MemoryPreferences(), Gson()), AccountDAOImpl(db), GetPlannedOperationsAmountAction(OperationDAOImpl(db)))
        val importAnalytics = BankImportAnalyticsTracker(accounts,
            AnalyticsController(tracker, AnalyticsDataAction(AnalyticsDAOImpl(db), SystemClock2(), db), now))
        val activities = ActivityTracker()
        val viewModel = ConversationsViewModelImpl(false, "", DateFormatter(app),
            AccountPresenter(app, accounts, BankLookupAction(BankDAOImpl(db)), noPatterns), importAnalytics,
            SmsChatPatternLauncher(activities, importAnalytics), now)

        val chats = viewModel.state.blockingFirst().items
        assertEquals(listOf("900", "Bank"), chats.map { it.name })
        assertEquals("Card *1234: purchase 120 RUB", chats.first().lastMessage)

        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        activities.onActivityCreated(screen)
        viewModel.handleEvent(ConversationSelected("900"))
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(SelectPatternActivity::class.java.name, opened.component!!.className)
        assertEquals("900", opened.getStringExtra("conversation.id"))
    }
}
