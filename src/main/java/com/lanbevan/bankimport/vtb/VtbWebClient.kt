/*
 * Logs in to a bank's web service and reads account data over HTTP. Three form posts to the token
 * endpoint carry the login steps: the first factor with login and password, a second post that
 * adds a caller-supplied session key, and a variant that also sends a one-time code. A refresh
 * post swaps a refresh token for a new one. The posts share the mutable `cookies` string, which
 * each response's Set-Cookie values extend (or, on refresh, replace), and most requests send it
 * back. `auth` and `refreshBearerToken` store the returned id token in `authHeader`, so one of
 * them must succeed before the three GET reads, which send it as a Bearer token.
 */
package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.CryptoUtils
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.vtb.model.web.VtbAuthorizationData
import com.lanbevan.bankimport.vtb.model.web.response.AuthResponse
import com.lanbevan.bankimport.vtb.model.web.response.GetOperationsResponse
import com.lanbevan.bankimport.vtb.model.web.response.GetPortfoliosResponse
import com.lanbevan.bankimport.vtb.model.web.response.GetUserInfoResponse
import com.lanbevan.bankimport.vtb.model.web.response.TokenResponse
import com.soywiz.klock.DateTime
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.features.expectSuccess
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters
import io.ktor.http.setCookie
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class VtbWebClient(override val di: DI) : DIAware {
    /**
     * These dependencies are resolved lazily from the Kodein container on first use; the HTTP
     * client comes from the factory tagged "vtbClient", called with the argument `true`.
     */
    private val json by instance<Json>("vtbJson")
    private val httpClient by instance<Boolean, HttpClient>("vtbClient", true)

    private val logs by instance<LogBuffer>("vtbLogs")

    /**
     * Holds name=value pairs joined by ';', exactly as sent in the Cookie header. Callers may
     * preset it and `userAgent` before the first request.
     */
    var cookies = ""
    var userAgent = ""
    private val appVersion = "${CryptoUtils.randomUuid()}.0"
    private var lastError = ""
    private var attempts = 1

    /**
     * Set only by `auth` and `refreshBearerToken`. Reading it earlier, as any GET method does,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var authHeader: String

    /**
     * Posts a refresh_token grant and stores the new id token in `authHeader`. It returns the new
     * refresh token, which the caller must keep for the next refresh, or "" once all retries have
     * failed. The `attempts` parameter shadows the field of the same name and counts retries from
     * 0.
     */
    suspend fun refreshBearerToken(data: VtbAuthorizationData, attempts: Int = 0): String {
        try {

            val formData = Parameters.build {
                append("grant_type", "refresh_token")
                append("scope", "openid")
                // A missing refresh token is sent as an empty value rather than leaving the field
                // out.
                append("refresh_token", data.refreshToken ?: "")
            }

            val response =
                httpClient.post<HttpResponse>("https://sso-app4.vtb.ru/oauth2/token") {
                    this.body = FormDataContent(
                        formData
                    )
                    header("Origin", "https://online.vtb.ru")
                    header("Host", "sso-app4.vtb.ru")
                    header("Referer", "https://online.vtb.ru/")
                    header("x-finger-print", data.fingerprint)
                    header("Cookie", cookies)
                    header("User-Agent", userAgent)
                    header(
                        "Authorization",
                        "Basic CLIENT_CREDENTIALS_PLACEHOLDER"
                    )
                }

            // Unlike the other posts, this assignment replaces the whole cookie string with this
            // response's Set-Cookie values, so any cookie not set again here is dropped.
            cookies =
                response.setCookie().joinToString(";") { "${it.name}=${it.value}" }

            val responseString = response.receive<String>()

            val jsonResponse = json.decodeFromString<TokenResponse>(responseString)

            authHeader = jsonResponse.idToken

            return jsonResponse.refreshToken
        } catch (e: ResponseException) {
            // Retry after a short pause, giving up after three retries
            if (attempts < 3) {
                // Only ResponseException is caught, so a JSON decoding failure propagates. With
                // the default of 0, calls run at attempts 0, 1, 2 and 3, which is four requests at
                // most.
                delay(500)
                return refreshBearerToken(data, attempts + 1)
            } else {
                // `authHeader` keeps its previous value on this path.
                return ""
            }
        }
    }

    /**
     * Repeats the credential post with the session key and adds the one-time code as "otp". The
     * token response is returned but not stored: `authHeader` stays unchanged, so the caller must
     * act on the returned tokens itself.
     */
    suspend fun checkSms(data: VtbAuthorizationData, token: String, code: String): TokenResponse {
        val formData = Parameters.build {
            // Card-based grant types send the login under "cardNumber"; every other grant type
            // sends it under "login".
            if (data.grantType == "card_number" || data.grantType == "card_number_new") {
                append("cardNumber", data.login)
            } else {
                append("login", data.login)
            }

            append("password", data.password)
            append("grant_type", data.grantType)
            append("scope", "openid")
            append("sessionDataKey", token)
            append("otp", code)
        }

        val response =
            httpClient.post<HttpResponse>("https://sso-app4.vtb.ru/oauth2/token") {
                this.body = FormDataContent(
                    formData
                )

                header("Origin", "https://online.vtb.ru")
                header("Host", "sso-app4.vtb.ru")
                header("Referer", "https://online.vtb.ru/")
                header("User-Agent", userAgent)
                header("Cookie", cookies)
                header("x-finger-print", data.fingerprint)
                header(
                    "Authorization",
                    "Basic CLIENT_CREDENTIALS_PLACEHOLDER"
                )
            }


        val newCookies = response.setCookie().joinToString(";") { "${it.name}=${it.value}" }
        // New cookies are appended and never merged by name. For example, "a=1" plus "b=2" gives
        // "a=1;b=2", and a later "a=3" gives "a=1;b=2;a=3". An empty side adds no stray separator.
        cookies += if (cookies.isNotEmpty() && newCookies.isNotEmpty()) ";$newCookies" else newCookies

        val responseString = response.receive<String>()

        val jsonResponse = json.decodeFromString<TokenResponse>(responseString)

        return jsonResponse
    }

    /**
     * Same request as `checkSms` but without an OTP. On success it makes later GET calls possible
     * by storing the id token.
     */
    suspend fun auth(data: VtbAuthorizationData, token: String): TokenResponse {
        val formData = Parameters.build {
            if (data.grantType == "card_number" || data.grantType == "card_number_new") {
                append("cardNumber", data.login)
            } else {
                append("login", data.login)
            }

            append("password", data.password)
            append("grant_type", data.grantType)
            append("scope", "openid")
            append("sessionDataKey", token)
        }

        val response =
            httpClient.post<HttpResponse>("https://sso-app4.vtb.ru/oauth2/token") {
                this.body = FormDataContent(
                    formData
                )

                header("Origin", "https://online.vtb.ru")
                header("Host", "sso-app4.vtb.ru")
                header("Referer", "https://online.vtb.ru/")
                header("User-Agent", userAgent)
                header("Cookie", cookies)
                header("x-finger-print", data.fingerprint)
                header(
                    "Authorization",
                    "Basic CLIENT_CREDENTIALS_PLACEHOLDER"
                )
            }

        val newCookies = response.setCookie().joinToString(";") { "${it.name}=${it.value}" }
        cookies += if (cookies.isNotEmpty() && newCookies.isNotEmpty()) ";$newCookies" else newCookies

        val responseString = response.receive<String>()

        val jsonResponse = json.decodeFromString<TokenResponse>(responseString)

        authHeader = jsonResponse.idToken

        return jsonResponse
    }

    /**
     * The first login step, sending only the credentials and grant type. Its decoded response is
     * what the caller inspects to choose the next step.
     */
    suspend fun sendFirstFactor(data: VtbAuthorizationData): AuthResponse {
        val formData = Parameters.build {
            if (data.grantType == "card_number" || data.grantType == "card_number_new") {
                append("cardNumber", data.login)
            } else {
                append("login", data.login)
            }

            append("password", data.password)
            append("grant_type", data.grantType)
            append("scope", "openid")
        }

        val response =
            httpClient.post<HttpResponse>("https://sso-app4.vtb.ru/oauth2/token") {
                this.body = FormDataContent(
                    formData
                )
                // With success checking off, an error status does not throw. The body of a
                // rejected login is still read and decoded into AuthResponse, so a body that does
                // not fit that model fails in decoding instead.
                expectSuccess = false

                header("Origin", "https://online.vtb.ru")
                header("Host", "sso-app4.vtb.ru")
                header("Referer", "https://online.vtb.ru/")
                header("User-Agent", userAgent)
                // No Cookie header is sent here, but the cookies this response sets are still
                // added for the later steps.
                header("x-finger-print", data.fingerprint)
                header(
                    "Authorization",
                    "Basic CLIENT_CREDENTIALS_PLACEHOLDER"
                )
            }

        val newCookies = response.setCookie().joinToString(";") { "${it.name}=${it.value}" }
        cookies += if (cookies.isNotEmpty() && newCookies.isNotEmpty()) ";$newCookies" else newCookies

        val responseString = response.receive<String>()

        val jsonResponse = json.decodeFromString<AuthResponse>(responseString)

        return jsonResponse
    }

    /**
     * The three reads below send the same Bearer, Cookie, Referer and User-Agent headers. Each
     * takes the body as text and decodes it into the declared response type.
     */
    suspend fun getUserInfo(): GetUserInfoResponse {
        val response: String =
            httpClient.get("https://online.vtb.ru/msa/api-gw/private/core/core-session-context/user-info") {
                header("Authorization", "Bearer $authHeader")
                header("Cookie", cookies)
                header("Referer", "https://online.vtb.ru")
                header("User-Agent", userAgent)
            }

        return json.decodeFromString(response)
    }

    suspend fun getAccounts(): GetPortfoliosResponse {
        val response: String =
            httpClient.get("https://online.vtb.ru/msa/api-gw/private/portfolio/portfolio-main-page/portfolios/active") {
                header("Authorization", "Bearer $authHeader")
                header("Cookie", cookies)
                header("Referer", "https://online.vtb.ru")
                header("User-Agent", userAgent)
            }

        return json.decodeFromString(response)
    }

    suspend fun getOperations(dateFrom: DateTime, dateTo: DateTime): GetOperationsResponse {
        val response: String =
            httpClient.get("https://online.vtb.ru/msa/api-gw/private/history-hub/history-hub-homer/v1/history/byUser") {
                header("Authorization", "Bearer $authHeader")
                header("Cookie", cookies)
                header("Referer", "https://online.vtb.ru")
                header("User-Agent", userAgent)
                // Only the calendar day of each bound is sent, so the time of day in `dateFrom`
                // and `dateTo` has no effect.
                url.parameters.append("dateFrom", dateFrom.format("yyyy-MM-dd"))
                url.parameters.append("dateTo", dateTo.format("yyyy-MM-dd"))
            }

        return json.decodeFromString(response)
    }
}
