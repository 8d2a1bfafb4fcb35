package com.lanbevan.bankimport.alfa

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.feedShows
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.openImportForm
import com.lanbevan.bankimport.pickAccount
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.bankimport.webView
import com.lanbevan.bankimport.webview.AuthWebView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.banks.BankStandIn

/** Alfa-Bank, the app registered on the bank's passport page, or registered before with its token expired. */
@RunWith(RobolectricTestRunner::class)
class AlfaBankImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    @Test
    fun refreshesTheExpiredTokenAndImportsAccountsAndMovements() {
        val (result, _) = runImport(BankID.ALFABANK, mapOf("startDate" to "01.12.2026"), bank.alfaConnectData, bank.code)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("4276000011112222", "40817810000000000202"), data.accounts.map { it.id })
        val coffee = data.transactions.first { it.id == "9001" }
        assertEquals(listOf("4276000011112222", "Coffee House"), listOf(coffee.outcomeAccount, coffee.payee))
        assertEquals(250.0, coffee.outcome, 0.0)
        assertEquals("40817810000000000202", data.transactions.first { it.id == "9003" }.incomeAccount)
        assertTrue(data.connectData.contains("\"refreshToken\":\"alfa-refresh-1\""))
    }

    // From the program's start: Home's Альфа-банк card opens the bank's form with its date field; OK opens the
    // bank's passport page, where the user signs in (login, password, the texted code) and which hands the app its
    // tokens; the card picked in the bank's list is saved and Home's feed shows its operations.
    @Test
    @Config(qualifiers = "ru-h1400dp")
    fun theCardFromHomeSignsInOnThePassportPageAndTheCardsOperationsArriveOnHome() {
        val (home, overlay) = openImportForm("Альфа-банк")
        val date = { overlay.findViewById<TextView>(R.id.startDateTextView)?.text?.toString().orEmpty() }
        assertTrue(overlay.window.decorView.texts().toString(), waitUntil { date().matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")) })
        touch(overlay.findViewById(R.id.okButton))

        val page = { overlay.window.decorView.webView()?.takeIf { it.isShown } }
        assertTrue(waitUntil { page() != null })
        val client = shadowOf(page()!!).webViewClient as AuthWebView.AuthWebViewClient
        client.handleUrl(signInOnThePassportPage(shadowOf(page()!!).lastLoadedUrl))

        pickAccount(home, overlay, "Visa Classic")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), home.feedShows("Coffee House", "Salary"))
    }

    /**
     * The passport page [address] as the user fills it in (the web view's own loading, which Robolectric does not do,
     * sent to the stand-in): login and password, then the texted code. Returns the address the page then goes on to.
     */
    private fun signInOnThePassportPage(address: String): String {
        val url = Uri.parse(address)
        fun send(path: String, cookie: String? = null, form: String? = null) = (URL(bank.baseUrl + path).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            cookie?.let { setRequestProperty("Cookie", it) }
            form?.let { doOutput = true; outputStream.use { out -> out.write(it.toByteArray()) } }
        }
        val cookie = send("${url.encodedPath}?${url.encodedQuery}").getHeaderField("Set-Cookie").substringBefore(';')
        assertEquals(200, send("/passport/openid-blue/login", cookie, "username=${bank.login}&password=${bank.password}").responseCode)
        return send("/passport/openid-blue/otp", cookie, "code=${bank.code}").getHeaderField("Location")
    }
}
