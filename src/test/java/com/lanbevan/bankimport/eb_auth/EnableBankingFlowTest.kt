package com.lanbevan.bankimport.eb_auth

import com.lanbevan.login.TestBackend
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.Country
import app.model.EBBank
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.apart
import com.lanbevan.domain.createUser
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnableBankingFlowTest {
    private val koin = GlobalContext.get()
    private lateinit var activity: FragmentActivity

    @Before
    fun openTheImport() {
        TestBackend.connect()
        createUser(signUp = true)
        koin.get<Synchronizer>().runSync().blockingAwait() // the start's sync: the backend holds the user's profile
        val intent = BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null)
        activity = Robolectric.buildActivity(BankImportOverlayActivity::class.java, intent).setup().get() as FragmentActivity
    }

    /** What the bank selection does for a picked Enable Banking bank. */
    private fun authorise(bank: String) =
        koin.get<BankImportRouter>().postOpenEBBankAuth(Country("FI", "Finland", ""), EBBank(name = bank, iconUrl = ""), "")

    /** The view [id] of the screen shown, once that screen holds it. */
    private fun <T : View> shown(id: Int): T? = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)?.view?.findViewById(id)

    // The bank's authorisation page sends the user back with an import id; of the accounts then offered (each
    // row's name, amount and mark apart), the picked one is confirmed, the result tells how many operations came with it
    // (its card, texts and buttons apart) and its Finish closes the import, and the sync brings them in.
    @Test
    fun theAuthorisedAccountIsImported() {
        authorise("Nordea")
        assertTrue(waitUntil { shown<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = shown<WebView>(R.id.webView)!!
        val importId = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("import_id")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ck://enable-banking-success?import_id=$importId")
        assertTrue(waitUntil { shown<RecyclerView>(R.id.accountSelectionRecycler)?.childCount == 3 })
        val screen = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)!!.requireView()
        val header = screen.findViewById<RecyclerView>(R.id.accountSelectionRecycler).getChildAt(0)
        assertTrue(apart(header.findViewById(R.id.title), header.findViewById(R.id.amount), header.findViewById(R.id.icon)))
        assertEquals("Enbank import from Nordea", screen.findViewById<TextView>(R.id.accountBankTitle).text.toString())
        assertEquals("Enbank total balance 2", header.findViewById<TextView>(R.id.title).text.toString())
        val account = screen.findViewById<RecyclerView>(R.id.accountSelectionRecycler).getChildAt(1)
        assertTrue(apart(account.findViewById(R.id.icon), account.findViewById(R.id.title), account.findViewById(R.id.amount), account.findViewById(R.id.checkbox)))
        touch(account.findViewById(R.id.title))
        touch(screen.findViewById(R.id.readyButton))
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame) is com.lanbevan.bankimport.eb_result.EBResultFragment })
        val added = "Enbank 1 accs 2 operations added"
        waitUntil { shown<TextView>(R.id.subtitle)?.text.toString() == added }
        assertEquals(added, shown<TextView>(R.id.subtitle)!!.text.toString())
        assertEquals("Enbank Nordea connected", shown<TextView>(R.id.title)!!.text.toString())
        // the result's card, its texts and its buttons lie apart, and Finish closes the import
        assertTrue(apart(*listOf(R.id.card, R.id.resultTitle, R.id.title, R.id.subtitle, R.id.grayButton, R.id.blueButton).map { shown<View>(it)!! }.toTypedArray()))
        touch(shown(R.id.blueButton)!!)
        assertTrue(waitUntil { activity.isFinishing })
        // the app's next sync brings the imported account and its operations
        koin.get<Synchronizer>().runSync().blockingAwait()
        val profile = koin.get<LocalData>().realProfileId
        val imported = {
            koin.get<TransactionRunner>().transaction {
                koin.get<AccountDAO>().list(profile).filter { it.name == "Nordea current" }
                    .map { account -> koin.get<OperationDAO>().listByAccount(account.id).map { it.amount.toDouble() to it.sign }.sortedBy { it.first } }
            }
        }
        assertTrue(waitUntil { imported().singleOrNull()?.size == 2 })
        assertEquals(listOf(listOf(12.5 to Sign.MINUS, 2500.0 to Sign.PLUS)), imported())
    }

    // The bank's page is paused and resumed (as when the user leaves the app and comes back) before any link
    // is followed; the page shows without the loading spinner over it.
    @Test
    fun theBanksPageHasNoSpinnerOverItAfterTheUserComesBack() {
        authorise("Nordea")
        assertTrue(waitUntil { shown<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null })
        assertTrue(waitUntil { shown<View>(R.id.progressBar)?.visibility == View.GONE })
        val screens = activity.supportFragmentManager
        val page = screens.findFragmentById(R.id.rootFrame)!!
        screens.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        screens.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        waitUntil(tries = 10) { false }
        assertEquals(View.GONE, shown<View>(R.id.progressBar)!!.visibility)
    }

    @Test
    fun aBankTheServiceDoesNotKnowEndsOnTheErrorResult() {
        authorise("Unknown bank")
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame) is com.lanbevan.bankimport.eb_result.EBResultFragment })
        val error = activity.getString(R.string.enbank_connect_error)
        waitUntil { shown<TextView>(R.id.resultTitle)?.text.toString() == error }
        assertEquals(error, shown<TextView>(R.id.resultTitle)!!.text.toString())
    }
}
