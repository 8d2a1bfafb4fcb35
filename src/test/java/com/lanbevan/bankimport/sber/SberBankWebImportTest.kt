package com.lanbevan.bankimport.sber

import android.view.View
import android.webkit.CookieManager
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
import com.lanbevan.domain.withText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.banks.BankStandIn

/** Sberbank through its site: the login in the web view, then products and operations. */
@RunWith(RobolectricTestRunner::class)
class SberBankWebImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    /** The site's own login ends on its main page (node 3), with the session cookie set. */
    private fun import(sessionCookie: String?) = runImport(BankID.SBERBANK_WEB, mapOf("startDate" to "01.12.2026"), null, bank.code) { webView ->
        sessionCookie?.let { CookieManager.getInstance().setCookie("https://web-node3.online.sberbank.ru", it) }
        (shadowOf(webView).webViewClient as AuthWebView.AuthWebViewClient).handleUrl("https://web3.online.sberbank.ru/main")
    }.first

    // From the program's start, Sberbank's import method set to its site (nativeWebView): Home's Сбербанк card opens
    // the form with its date field, OK the site's login in the web view; once the site sets its session and goes to its
    // main page, the bank's list comes, and the card picked there arrives on Home with its operations.
    @Test
    @Config(qualifiers = "ru-h1400dp")
    fun homesCardImportsThroughTheSiteLogin() {
        val (home, overlay) = openImportForm("Сбербанк")
        val date = { overlay.findViewById<TextView>(R.id.startDateTextView) }
        assertTrue(waitUntil { date()?.text?.matches(Regex("""\d{2}\.\d{2}\.\d{4}""")) == true })
        assertTrue(overlay.findViewById<View>(R.id.bankAccountAuthFieldsLayout).texts().toString(), date()!!.isShown)
        touch(overlay.findViewById(R.id.okButton))

        val site = { overlay.findViewById<View>(R.id.rootFrame).webView() }
        val note = overlay.getString(R.string.websber_snackbar_message)
        assertTrue(waitUntil { site()?.isShown == true && overlay.window.decorView.withText(note) != null })
        CookieManager.getInstance().setCookie("https://web-node3.online.sberbank.ru", bank.sberSessionCookie)
        (shadowOf(site()).webViewClient as AuthWebView.AuthWebViewClient).handleUrl("https://web3.online.sberbank.ru/main")

        pickAccount(home, overlay, "Visa Classic")
        val shown = home.feedShows("Coffee House", "Salary")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), shown)
    }

    @Test
    fun withoutTheSiteSessionTheImportFails() {
        CookieManager.getInstance().removeAllCookies(null)
        val error = (import(null) as BankImportResult.Failure).error
        assertTrue(error.message, error.message.startsWith("Products load failed"))
    }
}
