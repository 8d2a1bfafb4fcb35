/*
 * Watches web-view navigations for a URL carrying both OAuth-style tokens, then hands them to a
 * callback once loading finishes.
 */
package com.lanbevan.bankimport.alfa

import com.lanbevan.bankimport.alfa.converter.AlfaAuthResult
import com.lanbevan.bankimport.alfa.converter.AlfaTokenParser
import com.lanbevan.bankimport.webview.UrlTransformer
import com.lanbevan.bankimport.webview.WebViewAction
import com.lanbevan.bankimport.webview.WebViewInterceptor

class AlfaAuthHandler(
    private val onTokenResult: (accessToken: String, refreshToken: String) -> Unit
) : WebViewInterceptor {

    private var accessToken = ""
    private var refreshToken = ""

    /**
     * A URL with both tokens stores them and ends navigation with FINISH; a null URL or one
     * missing either token returns CONTINUE.
     */
    override fun decideNavigation(url: String?, transformer: UrlTransformer?): WebViewAction {
        val authResult = AlfaTokenParser.parseTokens(url)
        if (authResult is AlfaAuthResult.Success) {
            accessToken = authResult.accessToken
            refreshToken = authResult.refreshToken
            return WebViewAction.FINISH
        } else {
            return WebViewAction.CONTINUE
        }
    }

    override fun finishLoading(transformer: UrlTransformer) {
        // Passes whatever was stored, so a call before any successful decideNavigation delivers
        // two empty strings.
        onTokenResult.invoke(accessToken, refreshToken)
    }
}
