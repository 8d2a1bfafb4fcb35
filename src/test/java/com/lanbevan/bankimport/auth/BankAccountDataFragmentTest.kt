package com.lanbevan.bankimport.auth

import com.lanbevan.bankimport.answerCodePrompt
import com.lanbevan.coinkeeper3.presentation.main.startFromLaunch
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.widget.Button
import android.widget.TextView
import com.lanbevan.domain.apart
import com.lanbevan.domain.touch
import com.lanbevan.login.TestBackend
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.account_selection.AccountSelectionFragment
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.injector.utils.TestKeyStore
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.banks.BankStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankAccountDataFragmentTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }
    private lateinit var activity: FragmentActivity

    @Before
    fun openTheBanksForm() {
        signInUser()
        TestKeyStore.install()
        TestBackend.connect()
        startFromLaunch()
        val intent = BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null, "raiff")
        activity = Robolectric.buildActivity(BankImportOverlayActivity::class.java, intent).setup().get() as FragmentActivity
        val fields = { activity.findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout) }
        assertTrue(waitUntil { fields()?.childCount ?: 0 > 0 })
        val (login, password) = fields().children.mapNotNull { it.findViewById<EditText>(R.id.editText) }.toList()
        val date = fields().findViewById<TextView>(R.id.startDateTextView)
        val ok = activity.findViewById<Button>(R.id.okButton)
        // the title, the fields one under another and the labelled OK lie apart on the screen
        assertTrue(apart(activity.findViewById(R.id.bankAccountTitle), login, password, date, ok))
        assertEquals(activity.getString(R.string.bankimport_auth_connect), ok.text.toString())
        assertEquals("Onboarding import setup title Name raiffeisenbank", activity.findViewById<TextView>(R.id.bankAccountTitle).text.toString())
        login.setText(bank.login)
        password.setText(bank.password)
        // the password shows masked
        assertTrue(password.transformationMethod is android.text.method.PasswordTransformationMethod)
        // a tap on the start date opens the picker, whose date the field then shows
        touch(date)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2025, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("15.01.2025", date.text.toString())
        touch(ok)
    }

    @After
    fun stopBank() = bank.close()

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)

    // The phone and password, then the code the bank texts; a code the bank refuses leaves the form
    // (not the account selection) for another try, and keeps no credentials.
    @Test
    fun aWrongCodeLeavesTheFormForAnotherTry() {
        answerCodePrompt("0000")
        // the dialog that offers to send the import's log tells the bank's error
        val privacy = { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty() }
        assertTrue(privacy().toString(), waitUntil { privacy().any { it.startsWith("Import operations log privacy Auth error") } })
        assertTrue(waitUntil { activity.findViewById<android.view.View>(R.id.okButton).isEnabled })
        assertTrue(current() is BankAccountDataFragment)
        assertTrue(GlobalContext.get().get<BankImportStorage>().getStringMap("raiff").isEmpty())
    }

    // The right code opens the bank's account list, and the bank's login and password are kept (encrypted)
    // for the next import.
    @Test
    fun theRightCodeOpensTheAccountsAndKeepsTheCredentials() {
        answerCodePrompt(bank.code)
        val list = { (current() as? AccountSelectionFragment)?.view?.findViewById<RecyclerView>(R.id.accountImportSelectionRecyclerView) }
        assertTrue(waitUntil { list()?.adapter?.itemCount == bank.accounts.size })
        val saved = GlobalContext.get().get<BankImportStorage>().getStringMap("raiff")
        assertTrue(saved.values.containsAll(listOf(bank.login, bank.password)))
        // on disk they stand encrypted only
        val file = activity.getSharedPreferences("import_prefs", 0).all.values.joinToString()
        assertTrue(file.isNotEmpty() && !file.contains(bank.password))
    }
}
