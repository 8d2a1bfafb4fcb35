package com.lanbevan.bankimport.sber

import android.webkit.CookieManager
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.bankimport.webview.AuthWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.banks.BankStandIn

/** Job 74: Sberbank through its site: the login in the web view, then products and operations. */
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

    @Test
    fun afterTheSiteLoginImportsCardsAccountsAndTheirOperations() {
        val data = (import(bank.sberSessionCookie) as BankImportResult.Success).data
        assertEquals(listOf("101" to "card", "202" to "account"), data.accounts.map { it.id to it.type })
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals("101", byId.getValue("9001").outcomeAccount)
        assertEquals(30000.0, byId.getValue("9002").income, 0.0)
        assertEquals("202", byId.getValue("9003").incomeAccount)
    }

    @Test
    fun withoutTheSiteSessionTheImportFails() {
        CookieManager.getInstance().removeAllCookies(null)
        val error = (import(null) as BankImportResult.Failure).error
        assertTrue(error.message, error.message.startsWith("Products load failed"))
    }
}
