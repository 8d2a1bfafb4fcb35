package com.lanbevan.coinkeeper3.presentation.account

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.account.nav.AccountNavigator
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.SmsBindingEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.permission.Permission
import com.lanbevan.domain.apart
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.android.material.textfield.TextInputLayout
import com.lanbevan.domain.Navigator
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permissions.AccountApi
import java.math.BigDecimal
import java.sql.Timestamp

// An account's SMS import is connected from its screen (chat, then card number) and disconnected again;
// a card number that matches no message shows the not-found error and leaves Done disabled.
@RunWith(RobolectricTestRunner::class)
class AccountSmsBindingTest {
    /** The device inbox: (address, body, date) rows, newest first. */
    class Inbox : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
            val rows = listOf(Triple("900", "MIR1234 12:30 Покупка 250.50р SHOP Баланс: 1000р", 1_700_000_300_000L),
                Triple("900", "MIR1234 12:31 Покупка 99.00р SHOP Баланс: 901р", 1_700_000_200_000L),
                Triple("Bank", "Balance 5000", 1_700_000_100_000L))
            rows.forEach { r -> addRow(p!!.map { c -> when (c) { "address" -> r.first; "body" -> r.second; "date" -> r.third; else -> r.third } }) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val koin = GlobalContext.get()
    private val bindings = koin.get<SmsBindingDAO>()

    init {
        val t = Timestamp(1_000)
        koin.get<LocalData>().userId = "p1"
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t))
            koin.get<AccountDAO>().create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "RUB", "#1576EF", "card", t, 0f))
        }
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
    }

    private fun idle() {
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    private lateinit var accountScreen: org.robolectric.android.controller.ActivityController<EditAccountActivity>

    private fun openAccount(): EditAccountActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<AccountNavigator>().openEditAccount("a1")
        accountScreen = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        return accountScreen.get().also { idle() }
    }

    /** Starts the screen the given one opened for a result. */
    private inline fun <reified T : Activity> next(from: Activity) =
        Robolectric.buildActivity(T::class.java, shadowOf(from).peekNextStartedActivityForResult().intent).setup().get().also { idle() }

    private fun returnResult(from: Activity, to: Activity) {
        val started = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(started.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /** Types the card number by hand on the pattern screen and confirms it, as the keyboard's Done does. */
    private fun typeCardNumber(pattern: Activity, number: String) {
        pattern.findViewById<android.view.View>(R.id.editView).performClick()
        idle()
        pattern.findViewById<EditText>(R.id.cardSelectionView).apply { setText(number); idle(); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idle()
    }

    /** Taps the SMS import of a user who hasn't granted the SMS permissions, answers the system's request; the screens it then opened. */
    private fun connectSmsAnswering(grant: Boolean): List<String?> {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        val account = openAccount()
        account.findViewById<TextView>(R.id.dorvaLinAction).performClick()
        idle()
        val asked = shadowOf(account).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS), asked.requestedPermissions.toList())
        // as on a device: the system's prompt pauses the screen, which has the answer before it resumes
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(account)
        if (grant) shadowOf(account.application).grantPermissions(*asked.requestedPermissions)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        account.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { answer })
        idle()
        return generateSequence { shadowOf(account).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
    }

    // The SMS import asks the system for the SMS permissions (PermissionRequester, from a background
    // subscription); a grant goes on to the sender chats at once, before the screen resumes, a denial stops there; with no activity the request fails.
    @Test
    fun aGrantGoesOnToTheSenderChats() {
        assertTrue(com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsActivity::class.java.name in connectSmsAnswering(grant = true))
    }

    @Test
    fun aDenialStopsTheConnection() {
        assertFalse(com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsActivity::class.java.name in connectSmsAnswering(grant = false))
    }

    @Test
    fun withoutAnActivityThePermissionRequestFails() {
        assertTrue(koin.get<AccountApi>().request(Permission.READ_SMS).test().errors().single() is IllegalStateException)
    }

    @Test
    fun connectsTheSenderAndCardNumberOfAnAccount() {
        val account = openAccount()
        val connect = account.findViewById<TextView>(R.id.dorvaLinAction)
        assertEquals(account.getString(R.string.importsms_setup), connect.text.toString())
        touch(connect)
        idle()
        val chats = next<com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsActivity>(account)
        val chatList = chats.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { chatList.adapter?.itemCount == 2 }) // a chat a sender
        idle()
        chatList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val pattern = next<com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity>(chats)
        // The sender's messages fill the list under the title, each row shown whole
        val title = pattern.findViewById<TextView>(R.id.titleView)
        val list = pattern.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textView) } }
        assertTrue(waitUntil { rows().any { it.text.startsWith("MIR1234 12:30") } })
        val row = rows().first { it.text.startsWith("MIR1234 12:30") }
        assertEquals(pattern.getString(R.string.importsms_chat_header), title.text.toString())
        assertTrue(apart(title, row) && android.graphics.Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height })
        typeCardNumber(pattern, "mir1234")
        assertEquals(pattern.getString(R.string.importsms_chat_manual_header), pattern.findViewById<TextInputLayout>(R.id.cardSelectionLayout).hint.toString())
        assertTrue(pattern.isFinishing)
        returnResult(pattern, chats)
        returnResult(chats, account)
        // no operations yet: the screen asks whether the older messages count too
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { bindings.listByAccountId("a1").isNotEmpty() })
        val binding = bindings.listByAccountId("a1").single()
        assertEquals("900" to "mir1234", binding.address to binding.query)
    }

    /** The account's binding sheet, opened from its row on the account screen. */
    private fun openBindingSheet(account: EditAccountActivity): androidx.fragment.app.Fragment {
        assertTrue(waitUntil { account.findViewById<RecyclerView>(R.id.smsBindingList).adapter?.itemCount == 1 })
        val list = account.findViewById<RecyclerView>(R.id.smsBindingList).apply { val spec = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY); measure(spec, spec); layout(0, 0, 800, 800) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return account.supportFragmentManager.findFragmentByTag("edit_sms_binding_screen")!!
    }

    // The sheet's rows show the sender and the card number; the sender's row picks a chat and its card number,
    // the card's row a card number of the same sender; each is saved in its place.
    @Test
    fun theBindingSheetChangesTheSenderAndTheCardNumber() {
        koin.get<TransactionRunner>().transaction { bindings.create(SmsBindingEntity("b1", "a1", "Bank", "VISA4417", Timestamp(1_000))) }
        val account = openAccount()
        val sheet = openBindingSheet(account).requireView()
        val sender = sheet.findViewById<TextView>(R.id.editSmsBindingPhoneView)
        val card = sheet.findViewById<TextView>(R.id.editSmsBindingCardNumberView)
        assertEquals("Bank" to "VISA4417", sender.text.toString() to card.text.toString())
        assertTrue(apart(sender, card))
        touch(sheet.findViewById(R.id.editSmsBindingAddressAction))
        val chats = next<com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsActivity>(account)
        val chatList = chats.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { chatList.adapter?.itemCount == 2 })
        idle()
        chatList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val pattern = next<com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity>(chats)
        typeCardNumber(pattern, "mir1234")
        returnResult(pattern, chats)
        returnResult(chats, account)
        assertTrue(waitUntil { bindings.listByAccountId("a1").single().address == "900" })
        assertEquals("900" to "mir1234", bindings.listByAccountId("a1").single().let { it.address to it.query })
        assertTrue(waitUntil { sender.text.toString() == "900" && card.text.toString() == "mir1234" })
        accountScreen.pause().resume() // the account screen is the user's again once the chats close
        touch(sheet.findViewById(R.id.editSmsBindingCardNumberAction))
        val samePattern = next<com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity>(account)
        typeCardNumber(samePattern, "1234")
        returnResult(samePattern, account)
        assertTrue(waitUntil { bindings.listByAccountId("a1").single().query == "1234" })
        assertEquals("900", bindings.listByAccountId("a1").single().address)
    }

    @Test
    fun disconnectsABindingFromTheAccountScreen() {
        koin.get<TransactionRunner>().transaction { bindings.create(SmsBindingEntity("b1", "a1", "900", "MIR1234", Timestamp(1_000))) }
        val account = openAccount()
        val sheet = openBindingSheet(account)
        assertEquals("900", sheet.requireView().findViewById<TextView>(R.id.editSmsBindingPhoneView).text.toString())
        val unbind = sheet.requireView().findViewById<TextView>(R.id.editSmsBindingCardUnbindActionView)
        assertEquals(account.getString(R.string.importsms_profile_disconnect), unbind.text.toString())
        touch(unbind)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { bindings.listByAccountId("a1").isEmpty() })
        assertTrue(waitUntil { sheet.isRemoving || !sheet.isAdded })
    }

    @Test
    fun aNumberThatMatchesNoMessageCannotBeDone() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<Navigator>().observeAccount("900").test()
        val pattern = next<com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity>(host)
        assertEquals(pattern.getString(R.string.importsms_chat_done), pattern.findViewById<TextView>(R.id.doneView).text.toString())
        pattern.findViewById<android.view.View>(R.id.editView).performClick()
        idle()
        pattern.findViewById<EditText>(R.id.cardSelectionView).setText("9999")
        waitUntil { pattern.findViewById<TextInputLayout>(R.id.cardSelectionLayout).error != null }
        assertEquals(pattern.getString(R.string.importsms_chat_manual_nofound),
            pattern.findViewById<TextInputLayout>(R.id.cardSelectionLayout).error.toString())
        assertFalse(pattern.findViewById<android.view.View>(R.id.doneView).isEnabled)
    }
}
