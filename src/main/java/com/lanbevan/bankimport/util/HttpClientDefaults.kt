/*
 * Process-wide defaults: one Android engine whose connections use TlsSocketFactory, and one cookie
 * store shared by every client built with useSharedCookies.
 */
package com.lanbevan.bankimport.util

import io.ktor.client.engine.android.Android
import io.ktor.client.engine.config
import io.ktor.client.features.cookies.AcceptAllCookiesStorage
import io.ktor.client.features.cookies.CookiesStorage

val engine = Android.config {
    sslManager = { conn ->
        conn.sslSocketFactory = TlsSocketFactory()
    }
}

val cookiesStorage: CookiesStorage = AcceptAllCookiesStorage()
