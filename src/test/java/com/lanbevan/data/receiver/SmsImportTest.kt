package com.lanbevan.data.receiver

import android.app.NotificationManager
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
import com.lanbevan.login.idleUntil
import java.math.BigDecimal
import java.sql.Timestamp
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

/**
 * Jobs 87 and 88, on a fresh database: a bank SMS in the inbox from a bound sender becomes an operation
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
    private val koin = GlobalContext.get()
    private val useCase = koin.get<SmsBindingsImportUseCase>()

    init {
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        val t = Timestamp(1_000)
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t))
            koin.get<AccountDAO>().create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "RUB", "#fff", "card", t, 0f))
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

        val operation = operations().single()
        assertEquals(250.5, operation.amount.toDouble(), 0.0)
        assertEquals(Sign.MINUS to Source.SMS, operation.sign to operation.source)
        assertEquals("SHOP", operation.merchantName)
        // the binding now starts after the imported SMS, so the next broadcast imports it no more
        assertEquals(Date(5_000), koin.get<SmsBindingDAO>().findById("b1")!!.startDate)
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
