package com.lanbevan.bankimport.gasprombank

import com.lanbevan.bankimport.gasprombank.model.GazpromConnectData
import com.lanbevan.bankimport.webview.InterceptedRequest
import com.lanbevan.bankimport.webview.UrlTransformer
import com.lanbevan.bankimport.webview.WebViewAction
import com.lanbevan.bankimport.webview.WebViewInterceptor
import io.ktor.http.parseUrlEncodedParameters

/**
 * Watches the bank's login page: keeps the credentials, device print, cookies and CSRF token that
 * its requests carry, and once the page leaves the login screen hands them on as connect data.
 */
class ConnectDataInterceptor(
    private val onConnectData: (GazpromConnectData) -> Unit
) : WebViewInterceptor {

    private var data = GazpromConnectData()

    override fun shouldBlockRequest(request: InterceptedRequest): Boolean {
        val headers = request.headers.mapKeys { it.key.lowercase() }
        if (request.url.contains("/api/profile/login/init") && request.body.isNotEmpty()) {
            val form = request.body.parseUrlEncodedParameters()
            data = data.copy(login = form["name"] ?: data.login, password = form["pwd"] ?: data.password)
        }
        data = data.copy(
            devicePrint = headers["device-print"] ?: data.devicePrint,
            csrfToken = headers["x-csrf-token"] ?: data.csrfToken,
            cookies = headers["cookie"] ?: data.cookies
        )
        return true
    }

    override fun decideNavigation(url: String?, transformer: UrlTransformer?): WebViewAction =
        if (url != null && url.startsWith("https://online.gpb.ru/") && !url.contains("/login")) WebViewAction.FINISH
        else WebViewAction.CONTINUE

    override fun finishLoading(transformer: UrlTransformer) {
        onConnectData(data)
    }
}
