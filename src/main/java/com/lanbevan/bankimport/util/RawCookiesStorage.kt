package com.lanbevan.bankimport.util

import io.ktor.client.features.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url

// Hands out stored cookies with RAW encoding so their values are sent unchanged.
class RawCookiesStorage(private val storage: CookiesStorage) : CookiesStorage {
    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) = storage.addCookie(requestUrl, cookie)

    override fun close() = storage.close()

    /**
     * Stored cookies keep their encoding; only the copies returned here are switched to RAW.
     */
    override suspend fun get(requestUrl: Url): List<Cookie> = storage.get(requestUrl)
        .map { it.copy(encoding = CookieEncoding.RAW) }
}
