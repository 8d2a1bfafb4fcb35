package com.lanbevan.bankimport.raiffeisen

import android.net.Uri
import android.webkit.WebResourceRequest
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

/** Raiffeisen on the web: the site's login in the web view hands its bearer token on to the REST client. */
@RunWith(RobolectricTestRunner::class)
class RaiffeisenWebImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    private fun request(token: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://online.raiffeisen.ru/rest/1/product/account")
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf("Authorization" to "Bearer $token", "Cookie" to "RAIF=1")
    }

    @Test
    fun theSiteSessionLoadsAccountsAndHistory() {
        val token = bank.raiffeisenSiteToken()
        val (result, _) = runImport(BankID.RAIFFEISEN, mapOf("startDate" to "01.12.2026"), null, bank.code) { webView ->
            val client = shadowOf(webView).webViewClient as AuthWebView.AuthWebViewClient
            client.shouldInterceptRequest(webView, request(token))
            client.onPageFinished(webView, "https://online.raiffeisen.ru/main")
        }
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("101", "202"), data.accounts.map { it.id })
        assertEquals(250.0, data.transactions.first { it.id == "9001" }.outcome, 0.0)
        assertTrue(data.connectData.contains(token))
    }
}
