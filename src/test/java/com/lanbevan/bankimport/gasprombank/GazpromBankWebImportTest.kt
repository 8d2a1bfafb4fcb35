package com.lanbevan.bankimport.gasprombank

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.account_selection.AccountSelectionFragment
import com.lanbevan.bankimport.bank_selection.BankSelectionFragment
import com.lanbevan.bankimport.feedShows
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.GazpromSecurityCode
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.openBankList
import com.lanbevan.bankimport.pickAccount
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.bankimport.webView
import com.lanbevan.bankimport.webview.AuthWebView
import com.lanbevan.bankimport.webview.RequestBodyStore
import com.lanbevan.bankimport.webview.WebViewFragment
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.banks.BankStandIn

/** Gazprombank through its site: a saved login with the SMS code, or a first one on the site, then products and operations. */
@RunWith(RobolectricTestRunner::class)
class GazpromBankWebImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }
    private val saved = """{"login":"${bank.login}","password":"${bank.password}","devicePrint":"dp-1"}"""

    @After
    fun stop() = bank.close()

    @Test
    fun savedConnectionLogsInWithTheSmsCodeAndImportsCardsDepositsAndHistory() {
        val (result, prompts) = runImport(BankID.GAZPROM, mapOf("startDate" to "01.12.2026"), saved, bank.code)
        assertEquals(listOf(GazpromSecurityCode), prompts)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("101" to "ccard", "202" to "deposit"), data.accounts.map { it.id to it.type })
        assertEquals(15200.5, data.accounts[0].balance!!, 0.0)
        assertEquals(7.5, data.accounts[1].percent!!, 0.0)
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals("101", byId.getValue("9001").outcomeAccount)
        assertEquals(30000.0, byId.getValue("9002").income, 0.0)
        assertEquals("202", byId.getValue("9003").incomeAccount)
        assertTrue(data.connectData.contains(bank.login))
    }

    /**
     * What the bank's page does once the user has typed the login, password and SMS code into it: its login request goes
     * out with the site's session, then the page moves on to the bank's main page.
     */
    private fun signInOnTheSite(webView: WebView) {
        val session = bank.gazprombankSiteSession()
        val client = shadowOf(webView).webViewClient as AuthWebView.AuthWebViewClient
        (shadowOf(webView).getJavascriptInterface("Android") as RequestBodyStore)
            .saveRequestData("""{"requestBody":"name=${bank.login}&pwd=${bank.password}"}""")
        client.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://online.gpb.ru/api/profile/login/init")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = mapOf("Cookie" to session, "X-CSRF-TOKEN" to "csrf-site", "Device-Print" to "dp-site")
        })
        client.handleUrl("https://online.gpb.ru/main")
    }

    /**
     * From the bank list: Gazprombank's row opens its form, which asks the start date only; OK opens the bank's
     * site, whose login ends on its main page; the bank's card and deposit are listed, the card picked is saved with its
     * operations, the site's login and session are kept for the next import, and Home's feed shows them.
     */
    @Test
    // a premium licence imports in Russian (ConnectedBanksUseCase); the actions sheet lists its actions one a row, the bank
    // connection last: a screen of 800 dp shows it; Enable Banking is on, so the phone's region (RU) picks Russia's banks
    @Config(qualifiers = "ru-rRU-h800dp")
    fun fromTheBankListTheSiteLoginImportsThePickedCardThatHomeShows() {
        val (home, overlay) = openBankList()
        val screen = { overlay.supportFragmentManager.findFragmentById(R.id.rootFrame) }
        val row = { (screen() as? BankSelectionFragment)?.view?.withText("Gazprombank") }
        assertTrue(waitUntil { row() != null })
        touch(row()!!)

        val fields = { overlay.findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout) }
        assertTrue(waitUntil { fields()?.childCount ?: 0 > 0 })
        // the site takes the login: the form asks no login or password, only the date the import starts from
        assertTrue(fields().texts().toString(), fields().findViewById<View>(R.id.editText) == null)
        assertEquals(overlay.getString(R.string.onboarding_import_start_title), fields().findViewById<TextView>(R.id.titleTextView).text.toString())
        assertTrue(Regex("01\\.\\d\\d\\.\\d{4}").matches(fields().findViewById<TextView>(R.id.startDateTextView).text))
        touch(overlay.findViewById(R.id.okButton))

        val web = { (screen() as? WebViewFragment)?.view?.webView() }
        assertTrue(waitUntil { web() != null })
        signInOnTheSite(web()!!)

        val list = { (screen() as? AccountSelectionFragment)?.view?.findViewById<RecyclerView>(R.id.accountImportSelectionRecyclerView) }
        assertTrue(waitUntil { list()?.withText("Visa Classic") != null && list()?.withText("Savings") != null })
        pickAccount(home, overlay, "Visa Classic")
        // the site's login and session are kept for the next import
        val kept = GlobalContext.get().get<LocalData>().bankImportConnectData.orEmpty()
        assertTrue(kept, listOf(bank.login, bank.password, "dp-site", "csrf-site").all { it in kept })
        val shown = home.feedShows("Coffee House", "Salary")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), shown)
    }

    @Test
    fun aWrongSmsCodeEndsTheImportWithACodeError() {
        val (result, _) = runImport(BankID.GAZPROM, mapOf("startDate" to "01.12.2026"), saved, "0000")
        assertTrue((result as BankImportResult.Failure).error.type is SmsCodeError)
    }
}
