package com.lanbevan.bankimport.raiffeisen

import app.bank.connect.RaiffeisenConnectData
import com.lanbevan.bankimport.webview.InterceptedRequest
import com.lanbevan.bankimport.webview.UrlTransformer
import com.lanbevan.bankimport.webview.WebViewInterceptor

/**
 * Watches the bank's login page: once its requests carry a bearer token, hands on the session
 * (token and cookies) as connect data.
 */
class RaiffeisenAuthHandler(
    private val onConnectData: (RaiffeisenConnectData) -> Unit
) : WebViewInterceptor {

    private var data = RaiffeisenConnectData()

    override fun shouldBlockRequest(request: InterceptedRequest): Boolean {
        val headers = request.headers.mapKeys { it.key.lowercase() }
        headers["authorization"]?.takeIf { it.startsWith("Bearer ") }?.let {
            data = data.copy(bearerToken = it.removePrefix("Bearer "), cookies = headers["cookie"] ?: data.cookies)
        }
        return true
    }

    override fun shouldContinueLoading(url: String?, transformer: UrlTransformer?): Boolean = data.bearerToken.isEmpty()

    override fun finishLoading(transformer: UrlTransformer) {
        onConnectData(data)
    }
}
