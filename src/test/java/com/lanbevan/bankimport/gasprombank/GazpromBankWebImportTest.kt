package com.lanbevan.bankimport.gasprombank

import android.net.Uri
import android.webkit.WebResourceRequest
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.GazpromSecurityCode
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.bankimport.webview.AuthWebView
import com.lanbevan.bankimport.webview.RequestBodyStore
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.banks.BankStandIn

/** Job 79: Gazprombank through its site: a saved or first login with the SMS code, then products and operations. */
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

    @Test
    fun aFirstLoginOnTheSiteKeepsItsCredentialsAndSession() {
        val session = bank.gazprombankSiteSession()
        val (result, prompts) = runImport(BankID.GAZPROM, mapOf("startDate" to "01.12.2026"), null, bank.code) { webView ->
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
        assertEquals(emptyList<Any>(), prompts)
        val data = (result as BankImportResult.Success).data
        assertEquals(3, data.transactions.size)
        assertTrue(data.connectData, listOf(bank.login, bank.password, "dp-site", "csrf-site").all { it in data.connectData })
    }

    @Test
    fun aWrongSmsCodeEndsTheImportWithACodeError() {
        val (result, _) = runImport(BankID.GAZPROM, mapOf("startDate" to "01.12.2026"), saved, "0000")
        assertTrue((result as BankImportResult.Failure).error.type is SmsCodeError)
    }
}
