/*
 * Fills a Ktor HeadersBuilder with fixed request headers, optional authorization, caller-supplied
 * headers and a Cookie, then reports the Cookie value left in the builder. The extension function
 * wraps the class: it passes in a holder that buildHeaders writes to, then reads that holder back
 * for the onCookie callback.
 */
package com.lanbevan.bankimport.tinkoff.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import kotlin.jvm.internal.Ref

class TinkoffHeaders(
    val host: String,
    val appIdEnabled: Boolean,
    val extraHeaders: Map<String, String>?,
    val cookie: String,
    val clearCookie: Boolean,
    val cookieHolder: Ref.ObjectRef<String>,
) {
    fun buildHeaders(headers: HeadersBuilder) {
        headers.append("host", host)
        headers.append("Accept-Encoding", "gzip")
        headers.append("x-lang", "ru")
        headers.append("user-agent", "Xiaomi MI 9/android: 10/TCSMB/6.33.0")

        if (appIdEnabled) headers.append(HttpHeaders.Authorization, basicAuthHeader(username = "tinkoff-mb-app", password = ""))

        extraHeaders?.forEach(headers::append)
        if (cookie.isNotEmpty()) headers.append("Cookie", cookie)
        // Runs after both the extra headers and the cookie are appended, so it drops every Cookie
        // value, including one from extraHeaders, and the holder then receives an empty string.
        if (clearCookie) headers.remove("Cookie")

        // Hand the resulting cookie header back to the caller
        cookieHolder.element = headers["Cookie"] ?: ""
    }
}

/**
 * Appends the app's default headers (TinkoffHeaders) and hands back the Cookie header sent.
 */
fun HeadersBuilder.appendDefaultHeaders(
    host: String,
    appIdEnabled: Boolean,
    extraHeaders: Map<String, String>?,
    cookie: String?,
    clearCookie: Boolean,
    onCookie: (String) -> Unit = {}
) {
    val cookieHolder = Ref.ObjectRef<String>().apply { element = "" }
    TinkoffHeaders(host, appIdEnabled, extraHeaders, cookie ?: "", clearCookie, cookieHolder).buildHeaders(this)
    onCookie(cookieHolder.element)
}
