/*
 * Builds a Ktor HttpClient for bank requests. create first picks a cookie store: none, the
 * process-wide shared store, or a fresh store seeded with the given cookies. It wraps that store
 * in RawCookiesStorage and hands it to createClient. createClient installs, on the shared engine,
 * logging (only when a LogBuffer is given), redirects that never downgrade HTTPS, kotlinx JSON and
 * cookies, then returns the client after withBankHosts.
 */
package com.lanbevan.bankimport.util

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpRedirect
import io.ktor.client.features.cookies.AcceptAllCookiesStorage
import io.ktor.client.features.cookies.CookiesStorage
import io.ktor.client.features.cookies.HttpCookies
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.http.Cookie
import io.ktor.http.Url

object HttpClientBuilder {
    suspend fun create(
        cookies: List<Cookie> = emptyList(),
        expectSuccess: Boolean = true,
        useCookies: Boolean = true,
        useSharedCookies: Boolean = false,
        logs: LogBuffer? = null
    ): HttpClient {
        // useCookies=false wins over useSharedCookies, and the cookies argument is only used for a
        // fresh store, never added to the shared one.
        val cookieStorage = when {
            !useCookies -> null
            useSharedCookies -> {
                cookiesStorage
            }
            else -> {
                AcceptAllCookiesStorage().apply {
                    for (cookie in cookies) {
                        // Cookies without a domain are dropped; the domain string is parsed as a
                        // Url so addCookie has a request URL to file the cookie under.
                        cookie.domain?.let {
                            val testUrl = Url(it)
                            addCookie(testUrl, cookie)
                        }
                    }
                }
            }
        }

        // Wrapping makes every cookie read from the store go out with RAW encoding.
        return createClient(cookieStorage?.let { RawCookiesStorage(it) }, expectSuccess, logs)
    }

    private fun createClient(
        cookieStorage: CookiesStorage?,
        expectSuccess: Boolean,
        logs: LogBuffer?
    ): HttpClient {
        return HttpClient(engine) {
            followRedirects = true
            logs?.let {
                install(Logging) {
                    logger = HttpClientLogger(it)
                    this.level = LogLevel.ALL
                }
            }
            install(HttpRedirect) {
                allowHttpsDowngrade = false
            }
            install(JsonFeature) {
                this.serializer = KotlinxSerializer()
            }
            cookieStorage?.let {
                install(HttpCookies) {
                    this.storage = it
                }
            }
            // When true, Ktor throws on non-2xx responses instead of returning them.
            this.expectSuccess = expectSuccess
        }.withBankHosts()
    }
}
