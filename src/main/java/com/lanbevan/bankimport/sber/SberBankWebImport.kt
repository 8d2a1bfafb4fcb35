package com.lanbevan.bankimport.sber

import android.webkit.CookieManager
import com.lanbevan.bankimport.BankImportFlow
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.CoroutineScopes.createIoScope
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.webview.InterceptedRequest
import com.lanbevan.bankimport.webview.UrlTransformer
import com.lanbevan.bankimport.webview.WebViewAction
import com.lanbevan.bankimport.webview.WebViewInterceptor
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimezoneOffset
import com.soywiz.klock.hours
import com.soywiz.klock.parse
import kotlinx.coroutines.launch

/**
 * Sberbank through its web site: the user logs in in a web view; once the site reaches its main
 * page (web-nodeN), the session (cookies, user agent, node) loads the products and the operations
 * of each one from the site's REST API (SberRestClientWeb).
 */
class SberBankWebImport : BankImportFlow {

    private val logs = LogBuffer()

    override fun startAuthorization(
        onOpenWebView: suspend (String, WebViewInterceptor, String?) -> Unit,
        onFinish: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        connectionData: String,
        startDate: String,
        onSecurityCodeNeeded: suspend (SecurityCodeInfo, ApiResult<*, BankImportError>, (String) -> Unit) -> Unit
    ) {
        logs.clear()
        val scope = createIoScope()
        scope.launch(exceptionHandler(onFinish, logs)) {
            onOpenWebView(LOGIN_URL, SessionInterceptor { nodeIndex, userAgent ->
                scope.launch(exceptionHandler(onFinish, logs)) {
                    val cookies = CookieManager.getInstance().getCookie("https://web-node$nodeIndex.online.sberbank.ru") ?: ""
                    onFinish(loadData(SberRestClientWeb(nodeIndex, userAgent, cookies, logs), startDate))
                }
            }, null)
        }
    }

    /** Products first, then each product's operations since startDate (dd.MM.yyyy), page by page. */
    internal suspend fun loadData(client: SberRestClientWeb, startDate: String): ApiResult<BankImportData, BankImportError> {
        val accounts = when (val products = client.loadProducts()) {
            is ApiResult.Success -> products.value
            is ApiResult.Failure -> return ApiResult.Failure(products.error)
        }
        val format = DateFormat("dd.MM.yyyy'T'HH:mm:ss")
        val from = DateFormat("dd.MM.yyyy").parse(startDate).format(format)
        val to = DateTime.now().toOffset(TimezoneOffset(3.hours)).format(format)
        val transactions = mutableListOf<BankImportTransaction>()
        for (account in accounts) {
            var offset = 0
            do {
                val page = when (val result = client.loadOperations(account.type, account.id, PAGE_SIZE, offset, from, to)) {
                    is ApiResult.Success -> result.value
                    is ApiResult.Failure -> return ApiResult.Failure(result.error)
                }
                transactions += page.map { BankImportTransaction(it, account.id, DateFormatPattern.Sber) }
                offset += PAGE_SIZE
            } while (page.size == PAGE_SIZE)
        }
        val importAccounts = accounts.map { BankImportAccount(it, DateFormatPattern.Sber) }
        val importTransactions = transactions.distinctBy { it.id }
        logs.appendAll(importAccounts)
        logs.appendAll(importTransactions)
        return ApiResult.Success(BankImportData(importAccounts, importTransactions, "", logs.serialize()))
    }

    /**
     * Finishes the login once the site navigates to its main page, whose host names the node that
     * serves the session.
     */
    private class SessionInterceptor(private val onSession: (nodeIndex: Int, userAgent: String) -> Unit) : WebViewInterceptor {
        private var nodeIndex: Int? = null
        private var userAgent = ""

        override fun shouldBlockRequest(request: InterceptedRequest): Boolean {
            request.headers.entries.firstOrNull { it.key.equals("User-Agent", true) }?.let { userAgent = it.value }
            return true
        }

        override fun decideNavigation(url: String?, transformer: UrlTransformer?): WebViewAction {
            val match = url?.let { SberMainPageUrl.getMainPageRegex().find(it) } ?: return WebViewAction.CONTINUE
            nodeIndex = match.groupValues[1].toInt()
            return WebViewAction.FINISH
        }

        override fun finishLoading(transformer: UrlTransformer) {
            nodeIndex?.let { onSession(it, userAgent) }
        }
    }

    private companion object {
        const val LOGIN_URL = "https://online.sberbank.ru/CSAFront/index.do"
        const val PAGE_SIZE = 200
    }
}
