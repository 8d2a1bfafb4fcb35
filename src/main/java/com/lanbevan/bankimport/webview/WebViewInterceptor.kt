package com.lanbevan.bankimport.webview

/**
 * Only finishLoading must be implemented; by default pages keep loading, navigation continues, and
 * shouldBlockRequest returns true, so every request loads normally.
 */
interface WebViewInterceptor {

    fun shouldContinueLoading(
        url: String?,
        transformer: UrlTransformer?
    ): Boolean {
        return true
    }

    fun observeProgress(url: String, onProgress: (Boolean) -> Unit) {}

    fun decideNavigation(
        url: String?,
        transformer: UrlTransformer?
    ): WebViewAction {
        return WebViewAction.CONTINUE
    }

    fun finishLoading(transformer: UrlTransformer)

    fun shouldBlockRequest(request: InterceptedRequest): Boolean {
        return true
    }
}
