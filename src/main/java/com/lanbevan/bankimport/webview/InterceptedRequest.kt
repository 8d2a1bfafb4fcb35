package com.lanbevan.bankimport.webview

/**
 * One request seen by WebView; method, body and headers fall back to empty values rather than
 * null.
 */
data class InterceptedRequest(
    val url: String,
    val method: String,
    val body: String,
    val headers: Map<String, String>
)
