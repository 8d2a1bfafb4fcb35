package com.lanbevan.imports.lib

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.bankimport.answerCodePrompt
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.account_selection.AccountSelectionFragment
import com.lanbevan.bankimport.bank_selection.BankSelectionFragment
import com.lanbevan.coinkeeper3.presentation.main.givePremium
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.AddOperationController
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.withText
import com.lanbevan.injector.utils.TestKeyStore
import com.lanbevan.login.TestBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.banks.BankStandIn

/** A bank imported by its script (the scripted import engine), connected by a paid user from Home's bank list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a premium licence imports in Russian (ConnectedBanksUseCase); a user in Russia gets its banks listed (Enable Banking
// lists the user's country), all on a screen that holds them
@Config(qualifiers = "ru-rRU-h800dp")
class BankImportScriptTest {
    private val bank = BankStandIn()
    private val koin = GlobalContext.get()
    private lateinit var home: Activity
    private lateinit var overlay: FragmentActivity

    private fun screen() = overlay.supportFragmentManager.findFragmentById(R.id.rootFrame)

    /** From the program's start to Home, its bank list, the scripted bank's form filled in and its OK. */
    @Before
    fun logInToTheBank() {
        TestBackend.connect()
        TestKeyStore.install()
        signInUser()
        givePremium()
        home = openHome()
        // the start's sync (or, where its answer came too late, the next) brings the backend's config, which names the folder
        // of the banks' scripts
        val folder = { koin.get<LocalData>().bankImportScriptUrlTemplate == "${bank.baseUrl}/script" }
        assertTrue(waitUntil(200, folder) || koin.get<Synchronizer>().runSync().onErrorComplete().subscribe().let { waitUntil(done = folder) })
        // Home's new-account tip opens the bank list
        koin.get<AddOperationController> { parametersOf(home) }.sendEvent(AddOperationController.PromoEvent.Show)
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        overlay = Robolectric.buildActivity(BankImportOverlayActivity::class.java, shadowOf(home).nextStartedActivity).setup().get() as FragmentActivity
        val row = { (screen() as? BankSelectionFragment)?.view?.withText("Scripted Bank") }
        assertTrue(waitUntil { row() != null })
        touch(row()!!)
        val fields = { overlay.findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout) }
        assertTrue(waitUntil { fields()?.childCount ?: 0 > 0 })
        val (login, pin) = fields().children.mapNotNull { it.findViewById<EditText>(R.id.editText) }.toList()
        val ok = overlay.findViewById<Button>(R.id.okButton)
        login.setText(bank.login)
        // the PIN takes five digits: OK waits for them
        pin.setText("123")
        assertFalse(ok.isEnabled)
        pin.setText(bank.password)
        assertTrue(ok.isEnabled)
        touch(ok)
    }

    @After
    fun stop() = bank.close()

    /** Answers the script's code prompt, titled as the script asks, with [code]. */
    private fun enter(code: String) = assertTrue(answerCodePrompt(code).contains("SMS code"))

    @Test
    fun theRightCodeImportsTheAccountsAndTheirOperationsThatHomeShows() {
        enter(bank.code)
        val list = { (screen() as? AccountSelectionFragment)?.view?.findViewById<RecyclerView>(R.id.accountImportSelectionRecyclerView) }
        assertTrue(waitUntil { list()?.adapter?.itemCount == bank.accounts.size })
        // the bank's card is picked (one account a connection), and Next links a new account to it
        touch(list()!!.withText("Visa Classic")!!)
        touch(screen()!!.requireView().findViewById(R.id.nextButtonView))
        val imported = { koin.get<GetAccountAction>().getAllAccounts2().blockingGet().filter { it.bankId == "scripted" } }
        assertTrue(waitUntil { imported().singleOrNull()?.let { koin.get<OperationDAO>().listByAccount(it.id).size } == 2 })
        // the import closes, and Home shows the new account by the bank's name for it
        assertTrue(waitUntil { overlay.isFinishing })
        val shown = { home.window.decorView.texts() }
        assertTrue(shown().toString(), waitUntil { "Visa Classic" in shown() })
    }

    @Test
    fun aWrongCodeShowsTheScriptsError() {
        enter("0000")
        // the dialog that offers to send the import's log tells the script's error
        val shown = { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty() }
        assertTrue(shown().toString(), waitUntil { shown().any { "wrong code" in it } })
    }
}
