package com.lanbevan.bankimport.eb_auth

import com.lanbevan.login.TestBackend
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import com.lanbevan.domain.createUser
import com.lanbevan.domain.tap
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

@RunWith(RobolectricTestRunner::class)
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

    // Job 81: the bank's authorisation page sends the user back with an import id; of the accounts then offered,
    // the picked one is confirmed, the result tells how many operations came with it, and the sync brings them in.
    @Test
    fun theAuthorisedAccountIsImported() {
        authorise("Nordea")
        assertTrue(waitUntil { shown<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = shown<WebView>(R.id.webView)!!
        val importId = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("import_id")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ck://enable-banking-success?import_id=$importId")
        assertTrue(waitUntil { shown<RecyclerView>(R.id.accountSelectionRecycler)?.adapter?.itemCount == 3 })
        val screen = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)!!.requireView()
        val accounts = screen.findViewById<RecyclerView>(R.id.accountSelectionRecycler)
        accounts.measure(0, 0)
        accounts.layout(0, 0, 1080, 1920)
        tap(accounts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item))
        tap(screen.findViewById<View>(R.id.readyButton))
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame) is com.lanbevan.bankimport.eb_result.EBResultFragment })
        val added = activity.getString(R.string.enbank_accs_operations_added, 1, 2)
        waitUntil { shown<TextView>(R.id.subtitle)?.text.toString() == added }
        assertEquals(added, shown<TextView>(R.id.subtitle)!!.text.toString())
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

    @Test
    fun aBankTheServiceDoesNotKnowEndsOnTheErrorResult() {
        authorise("Unknown bank")
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame) is com.lanbevan.bankimport.eb_result.EBResultFragment })
        val error = activity.getString(R.string.enbank_connect_error)
        waitUntil { shown<TextView>(R.id.resultTitle)?.text.toString() == error }
        assertEquals(error, shown<TextView>(R.id.resultTitle)!!.text.toString())
    }
}
