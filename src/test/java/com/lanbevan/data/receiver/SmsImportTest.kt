package com.lanbevan.data.receiver

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.account.nav.AccountNavigator
import app.resources2.StringIds
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsActivity
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.launch.LaunchActivity
import app.money.MoneyFormatter
import org.robolectric.shadows.ShadowToast
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.domain.Synchronizer
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.actions.UpdateSmsBindingAction
import com.lanbevan.domain.tap
import org.robolectric.shadows.ShadowDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.*
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.usecase.SmsBindingsImportUseCase
import com.lanbevan.domain.withText
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * On a fresh database: a bank SMS in the inbox from a bound sender becomes an operation
 * of the bound account, on a new-SMS broadcast, on an inbox import and after "load older SMS"; an SMS no pattern reads adds none.
 */
@RunWith(RobolectricTestRunner::class)
class SmsImportTest {
    /** The device inbox: rows of (address, date, body), read through the Telephony SMS URI. */
    class Inbox : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) = MatrixCursor(p).apply {
            sms.filter { it.first == args!![0] && it.second > (args.getOrNull(1)?.toLong() ?: 0) }.forEach { addRow(arrayOf(it.second, it.second, it.third)) }
        }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()
    private val useCase = koin.get<SmsBindingsImportUseCase>()
    /** The start of this month: the profile's budget is monthly from the 1st. */
    private val monthStart = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time

    init {
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        val t = Timestamp(1_000)
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, Timestamp(monthStart.time)))
            koin.get<AccountDAO>().create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "RUB", "#1565C0", "card", t, 0f))
            koin.get<SmsBindingDAO>().create(SmsBindingEntity("b1", "a1", "900", "MIR1234", t))
        }
        koin.get<LocalData>().apply { realProfileId = "p1"; userId = "p1"; smsBindingsBeforeBankImportValue.saveValue(setOf("b1")) }
    }

    @After
    fun close() = sms.clear()

    private fun operations() = koin.get<OperationDAO>().listByAccount("a1")

    @Test
    fun incomingBankSmsBecomesAnOperationAndANotification() {
        sms += Triple("900", 5_000L, "MIR1234 12:30 Покупка 250.50р SHOP Баланс: 1000р")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED"))
        assertTrue(idleUntil { notifications.allNotifications.isNotEmpty() })
        // one notice of its own, telling the amount and the account; the other one posted is its group's summary,
        // which Android folds into the group
        val notice = notifications.allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }.single()
        assertEquals(app.getString(R.string.notification_importsms_new, koin.get<MoneyFormatter>().formatCompact(BigDecimal("250.50"),
            com.lanbevan.domain.model.Sign.MINUS, "RUB"), "Card"), notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("250"))

        val operation = operations().single()
        assertEquals(250.5, operation.amount.toDouble(), 0.0)
        assertEquals(Sign.MINUS to Source.SMS, operation.sign to operation.source)
        assertEquals("SHOP", operation.merchantName)
        // the binding now starts after the imported SMS, so the next broadcast imports it no more
        assertEquals(Date(5_000), koin.get<SmsBindingDAO>().findById("b1")!!.startDate)
    }

    // A start (with the backend's token) imports the bound sender's new SMS; Home tells how many
    @Test
    fun aStartThatImportsAnSmsTellsHowManyOnHome() {
        sms += Triple("900", 5_000L, "MIR1234 12:30 Покупка 250.50р SHOP Баланс: 1000р")
        TestBackend.connect()
        TestBackend.signUp("sms${System.nanoTime()}")
        signInUser()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var home: Intent? = null
        assertTrue(idleUntil { home = shadowOf(launch).nextStartedActivity; home != null })
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.messageView)?.text?.toString() }
        assertTrue(idleUntil { toast() != null })
        assertEquals(app.getString(R.string.importsms_newtransactions, 1), toast())
        assertTrue(toast()!!.contains("1"))
        assertEquals(1, operations().size)
    }

    @Test
    fun inboxImportTakesTheBoundSendersMatchingSmsOnly() {
        sms += Triple("900", 5_000L, "MIR1234 12:30 зачисление 10.00р SHOP Баланс: 1010р")
        sms += Triple("900", 6_000L, "MIR4321 12:31 Покупка 99.00р SHOP Баланс: 911р")
        sms += Triple("901", 7_000L, "MIR1234 12:32 Покупка 99.00р SHOP Баланс: 911р")

        val imported = useCase.importSms().blockingGet()
        assertEquals(listOf("a1"), imported.map { it.accountId })
        assertEquals(10.0 to Sign.PLUS, operations().single().let { it.amount.toDouble() to it.sign })
    }

    @Test
    fun smsThatNoPatternReadsAddsNoOperation() {
        sms += Triple("900", 5_000L, "MIR1234 ваш код 4711")
        sms += Triple("900", 6_000L, "MIR1234 лимит изменён")

        assertTrue(useCase.importSms().blockingGet().isEmpty())
        assertTrue(operations().isEmpty())
    }

    // "load older SMS" on a binding made just now takes the sender's messages since the previous budget period began
    @Test
    fun loadingOlderSmsImportsTheInboxsEarlierMessages() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        val bound = Date()
        koin.get<UpdateSmsBindingAction>().updateDate("b1", bound).blockingAwait()
        sms += Triple("900", bound.time - 86_400_000L, "MIR1234 12:30 Покупка 250.50р SHOP Баланс: 1000р")
        assertTrue(useCase.importSms().blockingGet().isEmpty()) // older than the binding

        loadOlderSms()
        assertTrue(idleUntil { koin.get<SmsBindingDAO>().findById("b1")!!.startDate.time < bound.time - 86_400_000L })

        assertEquals(listOf(250.5), useCase.importSms().blockingGet().map { it.amount.toDouble() })
        assertEquals(250.5, operations().single().amount.toDouble(), 0.0)
    }

    /** "Load older SMS" as the user asks for it: the account's screen, its binding's sheet, the button, yes. */
    private fun loadOlderSms() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<AccountNavigator>().openEditAccount("a1")
        val account = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = account.findViewById<RecyclerView>(R.id.smsBindingList)
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        list.measure(0, 0)
        list.layout(0, 0, 800, 800)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val loadOld = { account.supportFragmentManager.findFragmentByTag("edit_sms_binding_screen")?.view?.findViewById<View>(R.id.loadOldSmsView) }
        assertTrue(idleUntil { loadOld()?.visibility == View.VISIBLE })
        assertEquals(app.getString(R.string.importsms_oldsms_headling), (loadOld() as TextView).text.toString())
        tap(loadOld()!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The SMS's operation (it has no category yet) under [list]'s uncategorized group, opened as the user opens it. */
    private fun opensTheUncategorized(where: String, list: () -> View) {
        val title = app.getString(R.string.uncategorized_title)
        assertTrue(where, idleUntil { list().withText(title) != null })
        if (list().withText("SHOP") == null) tap(generateSequence(list().withText(title)) { it.parent as? View }.first { it.hasOnClickListeners() })
        assertTrue(where, idleUntil { list().withText("SHOP") != null })
    }

    // After a sync with the backend stand-in: the profile comes back with its budget period and start
    // (the profile screen shows them), so the SMS that "load older SMS" takes from earlier this month show on Home's feed
    // and in the account's history, which show the budget period.
    @Test
    @Config(qualifiers = "h800dp") // a phone tall enough that Home shows its feed's first rows under the cards
    fun afterASyncTheSmsLoadedFromEarlierThisMonthShowOnHomeAndInTheAccountsHistory() {
        TestBackend.connect()
        TestBackend.signUp("sms${System.nanoTime()}")
        koin.get<Synchronizer>().runSync().blockingAwait()
        val profile = openProfile()
        fun caption(row: String) = profile.findViewById<View>(profile.resources.getIdentifier(row, "id", profile.packageName))
            .findViewById<TextView>(R.id.captionText).text.toString()
        assertTrue(idleUntil { caption("budgetPeriod") == app.getString(StringIds.budget_period_month) })
        assertEquals(koin.get<DateFormatter>().formatSyncDate(monthStart), caption("budgetStartDate"))

        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        koin.get<UpdateSmsBindingAction>().updateDate("b1", Date()).blockingAwait()
        sms += Triple("900", monthStart.time + 60_000L, "MIR1234 00:01 Покупка 250.50р SHOP Баланс: 1000р")
        loadOlderSms()
        assertTrue(idleUntil { koin.get<SmsBindingDAO>().findById("b1")!!.startDate.time <= monthStart.time })
        assertEquals(listOf(250.5), useCase.importSms().blockingGet().map { it.amount.toDouble() })

        koin.get<LocalData>().run { pitchWasShownAfterFirstStart.value = true; pitchWasShownAfterAccEdit = true }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        opensTheUncategorized("Home's feed") { main.findViewById(R.id.history) }
        tap(main.findViewById(R.id.floatBarFrameOverview))
        val card = { main.supportFragmentManager.findFragmentByTag("OverviewFragment")?.view?.findViewById<View>(R.id.accountsViewPager)?.withText("Card") }
        assertTrue(idleUntil { card() != null })
        tap(generateSequence(card()) { it.parent as? View }.first { it.hasOnClickListeners() })
        var opened: Intent? = null
        assertTrue(idleUntil {
            opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == HistoryDetailsActivity::class.java.name }
            opened != null
        })
        val history = Robolectric.buildActivity(HistoryDetailsActivity::class.java, opened).setup().get()
        opensTheUncategorized("the account's history") { history.findViewById(R.id.recyclerView) }
    }

    companion object {
        val sms = mutableListOf<Triple<String, Long, String>>()
    }
}
