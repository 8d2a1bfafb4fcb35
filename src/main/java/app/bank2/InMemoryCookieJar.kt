/*
 * Keeps cookies in memory for OkHttp, sending only unexpired ones that match the request URL.
 */
package app.bank2

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class InMemoryCookieJar : CookieJar {

    // Cookies are keyed by name only, regardless of the host
    val cookieStore = mutableMapOf<String, Cookie>()
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookieStore.toList().map { it.second }.filter { it.matches(url) && it.expiresAt >= System.currentTimeMillis() }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach {
            // A cookie that arrives already expired removes any stored cookie with the same name
            // instead of being saved.
            if (it.expiresAt < System.currentTimeMillis()) cookieStore.remove(it.name) else cookieStore[it.name] = it
        }
    }
}
