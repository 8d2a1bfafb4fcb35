package com.lanbevan.data.receiver

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import app.analytics.BankImportAnalyticsTracker
import app.client.LocaleHolder
import app.data.Base64TextDecoder
import app.data.GsonJsonConverter
import app.data.SharedPreferencesStore
import backend.LocalBackendResponse
import app.money.DecimalFormatter
import app.money.MoneyFormatter
import app.resources3.SystemClock2
import app.resources3.TimeProvider
import app.sms.SmsParser
import com.google.gson.Gson
import com.lanbevan.data.action.SaveParsedSmsActionImpl
import com.lanbevan.database.*
import com.lanbevan.database.dao.*
import com.lanbevan.database.entity.*
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.actions.*
import com.lanbevan.domain.analytics.*
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.currency.*
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.notification.NotificationLaunchScreen
import com.lanbevan.domain.notification.NotificationType
import com.lanbevan.domain.usecase.FreeSmsBindingsUseCase
import com.lanbevan.domain.usecase.SmsBindingsImportUseCase
import com.lanbevan.injector.utils.LruMapFactory
import com.lanbevan.network.backend.ServerApiWrapper
import helpers.ContextHelper
import io.reactivex.Completable
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pattern.PatternProviderImpl
import sms.notifications.NotificationManager2

/**
 * The SMS jobs on a fresh database: a bank SMS in the inbox from a bound sender becomes an operation
 * of the bound account, on a new-SMS broadcast and on an inbox import; an SMS no pattern reads adds none.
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
    private val helper = DatabaseHelper(app, emptyMap(), true)
    private val monitor = EventDispatcher()
    private lateinit var db: DBWrapperImpl
    init { db = DBWrapperImpl(helper, monitor, lazy { ActionLogger(ActionLogDAOImpl(db), SystemClock2()) }) }

    private val gson = Gson()
    private val prefs = PreferencesProvider { SharedPreferencesStore(it, app, gson) }
    private val localData = LocalData(prefs, gson).apply { realProfileId = "p1"; userId = "p1" }
    private val clock = object : TimeProvider {
        override fun getElapsedMillis() = 0L
        override fun getTime() = System.currentTimeMillis()
    }
    private val analytics = AnalyticsController(object : AnalyticsTracker {
        override fun init() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun logEventImmediately(event: AnalyticsEvent) {}
        override fun track(vararg mapElements: Pair<String, String>) {}
        override fun setScreenName(screenName: String) {}
    }, AnalyticsDataAction(AnalyticsDAOImpl(db), SystemClock2(), db), AppSchedulers)
    private val currencyHelper = CurrencyHelper(LocaleHolder(app))
    private val converter = CurrencyConverter(CurrencyRateStorage(prefs, ServerApiWrapper(LocalBackendResponse(localData), emptyList(), { "" }, Base64TextDecoder(), GsonJsonConverter(gson))), currencyHelper)
    private val accounts = GetAccountAction(monitor, BankCardsHelper(BankCardAccountDAOImpl(db), BankCardDAOImpl(db)), localData,
        AccountDAOImpl(db), GetPlannedOperationsAmountAction(OperationDAOImpl(db)))
    private val bindings = GetSmsBindingsAction(monitor, SmsBindingDAOImpl(db))
    private val patterns = PatternProviderImpl(app, gson)
    private val useCase = SmsBindingsImportUseCase(bindings,
        SaveParsedSmsActionImpl(IdGenerator(), db, OperationDAOImpl(db), SmsBindingDAOImpl(db), ProfileDAOImpl(db),
            ProfilePropertyHelper(ProfilePropertyDAOImpl(db), localData, db), converter, currencyHelper, localData, analytics),
        OperationDetailsProvider(OperationViewDAOImpl(db), OperationMapper(BudgetService(db, BudgetDAOImpl(db), OperationDAOImpl(db),
            BudgetPeriodCalculator(), converter, ProfileDAOImpl(db), localData, clock))),
        ContextHelper(app), SmsParser(patterns, BankImportAnalyticsTracker(accounts, analytics)), analytics, accounts,
        FreeSmsBindingsUseCase(localData, bindings, AppSchedulers, LicenseManager(prefs.get("license"),
            GetCurrentUserAction(monitor, UserDAOImpl(db), localData), GsonJsonConverter(gson),
            AnalyticsProperties(analytics, prefs, AppSchedulers, localData), clock)))

    init {
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        val t = Timestamp(1_000)
        db.transaction {
            ProfileDAOImpl(db).create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t))
            AccountDAOImpl(db).create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "RUB", "#fff", "card", t, 0f))
            SmsBindingDAOImpl(db).create(SmsBindingEntity("b1", "a1", "900", "MIR1234", t))
        }
        localData.smsBindingsBeforeBankImportValue.saveValue(setOf("b1"))
    }

    @After
    fun close() { sms.clear(); stopKoin(); helper.close() }

    private fun operations() = OperationDAOImpl(db).listByAccount("a1")

    @Test
    fun incomingBankSmsBecomesAnOperationAndANotification() {
        sms += Triple("900", 5_000L, "MIR1234 12:30 Покупка 250.50р SHOP Баланс: 1000р")
        val sent = mutableListOf<String>()
        loadKoinModules(module {
            single { useCase }
            single { accounts }
            single { MoneyFormatter(DecimalFormatter(LocaleHolder(app)), currencyHelper, LruMapFactory()) }
            single<NotificationManager2> { object : NotificationManager2 {
                override fun sendSmsNotification(title: String, content: String, notificationType: NotificationType,
                    screenToOpen: NotificationLaunchScreen, extras: Map<String, String>?) = Completable.fromAction { sent += content }
            } }
        })
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED"))
        for (i in 0 until 100) { if (sent.isNotEmpty()) break; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

        val operation = operations().single()
        assertEquals(250.5, operation.amount.toDouble(), 0.0)
        assertEquals(Sign.MINUS to Source.SMS, operation.sign to operation.source)
        assertEquals("SHOP", operation.merchantName)
        assertEquals(1, sent.size)
        // the binding now starts after the imported SMS, so the next broadcast imports it no more
        assertEquals(Date(5_000), SmsBindingDAOImpl(db).findById("b1")!!.startDate)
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

    companion object {
        val sms = mutableListOf<Triple<String, Long, String>>()
    }
}
