package com.lanbevan.bankimport.webview

/**
 * Both options default to off; callers turn on what they need.
 */
data class WebViewConfig(
    val enableJavaScript: Boolean = false,
    val acceptCookies: Boolean = false
)
