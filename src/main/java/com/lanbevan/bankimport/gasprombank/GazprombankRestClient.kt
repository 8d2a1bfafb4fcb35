/*
 * Talks to an online banking HTTP API for one user session. Login has two steps: the first scrapes
 * a CSRF token and posts the credentials, and the second confirms a one-time code. After that come
 * read calls for cards, deposits, account details and paged transaction history, and finally a
 * logout. Every call shares the mutable cookie map and CSRF token held in the instance, so
 * authorize has to run before anything else. Every response except logout's merges its Set-Cookie
 * values back into that map. Results are wrapped in ApiResult, and failures are written to the
 * shared LogBuffer before an error is built with the error helper.
 */
package com.lanbevan.bankimport.gasprombank

import com.lanbevan.bankimport.gasprombank.model.GazpromConnectData
import com.lanbevan.bankimport.gasprombank.model.ResultResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetAccountDetailsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetCardDetailsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetCardsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetDepositDetailsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetDepositsResponse
import com.lanbevan.bankimport.gasprombank.model.response.GetHistoryResponse
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.error
import com.soywiz.klock.DateTimeTz
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.setCookie
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.named

/**
 * Takes its JSON codec, log buffer and HTTP client from Kodein, and the client is tagged
 * gpbClient. One instance carries one session's state, and the class does no locking around that
 * state.
 */
class GazprombankRestClient(override val di: DI) : DIAware {

    /**
     * Kodein's named delegate uses the property name, json, as the binding tag.
     */
    private val json: Json by di.named.instance()
    private val logs: LogBuffer by di.instance(tag = "gpbLogs")
    private val httpClient: HttpClient by di.instance(tag = "gpbClient")

    /**
     * Set by authorize from the connect data and used by authorize's own init post and by logout;
     * confirmOtp reads the device print from its argument instead.
     */
    private var devicePrint: String = ""

    /**
     * Session cookies keyed by name. Each Set-Cookie with a known name overwrites the old entry,
     * so the newest value wins; nothing in this class clears the map, so a second authorize adds
     * to the earlier session's cookies.
     */
    var cookies = mutableMapOf<String, String>()
    /**
     * Sent as X-CSRF-TOKEN on every later request; it stays empty until authorize finds the token
     * on the login page.
     */
    var csrfToken: String = ""

    /**
     * First login step: a GET of the login page collects cookies and the token, then name,
     * password and locale are posted to the login init endpoint. Success here only means that post
     * raised no ResponseException; its body is not inspected, and confirmOtp completes the login.
     */
    suspend fun authorize(data: GazpromConnectData): ApiResult<Unit, BankImportError> {
        return try {
            val initPageResponse = httpClient.get<HttpResponse>("https://online.gpb.ru/login")
            // Cookies from the login page must be in the map before the init post, because
            // cookieHeader is built from it.
            initPageResponse.setCookie().forEach {
                cookies[it.name] = it.value
            }

            // The token is group 1 of the first _csrf meta tag. If the page has no such tag, an
            // error result is returned.
            val tokenRegex = Regex("<meta name=\"_csrf\" content=\"(.+)\">")
            // For a page holding <meta name="_csrf" content="abc"> the token becomes abc.
            val loginPageBody = initPageResponse.receive<String>()
            csrfToken = tokenRegex.find(loginPageBody)?.groupValues?.get(1)
                ?: return error("Failed to authorize", logs, DataImportError(AuthType.PHONE))
            // Stored only after the token is found, so a page without the tag leaves the earlier
            // devicePrint in place.
            devicePrint = data.devicePrint

            val formData = Parameters.build {
                set("name", data.login)
                set("pwd", data.password)
                set("locale", "ru_RU")
                set("lang", "ru-RU")
            }

            // The init post carries the just-scraped token, the merged cookies and the device
            // print, with the login page as referrer.
            val response = httpClient.post<HttpResponse> {
                url("https://online.gpb.ru/api/profile/login/init")
                header(HttpHeaders.Referrer, "https://online.gpb.ru/login")
                header("X-CSRF-TOKEN", csrfToken)
                header(HttpHeaders.Cookie, cookieHeader)
                header("Device-Print", devicePrint)
                body = FormDataContent(formData)
            }

            response.setCookie().forEach {
                cookies[it.name] = it.value
            }

            ApiResult.Success(Unit)
        } catch (e: ResponseException) {
            logs.addMessage("Failed to authorize with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to authorize", logs, DataImportError(AuthType.PHONE))
        }
    }

    /**
     * Second login step: resends the credentials together with the one-time code, relying on the
     * token and cookies left by authorize. Only result code 0 in the JSON body counts as success;
     * any other code is logged with the raw body and returned as an error.
     */
    suspend fun confirmOtp(data: GazpromConnectData, otp: String): ApiResult<Unit, BankImportError> {
        return try {
            val formData = Parameters.build {
                set("name", data.login)
                set("pwd", data.password)
                set("code", otp)
                set("locale", "ru_RU")
                set("lang", "ru-RU")
            }

            val response = httpClient.post<HttpResponse> {
                url("https://online.gpb.ru/api/profile/login/confirm")
                header(HttpHeaders.Referrer, "https://online.gpb.ru/login")
                header("X-CSRF-TOKEN", csrfToken)
                header("Device-Print", data.devicePrint)
                header(HttpHeaders.Cookie, cookieHeader)
                body = FormDataContent(formData)
            }
            // Cookies are merged before the result code is checked, so even a rejected code
            // updates the session map.
            response.setCookie().forEach {
                cookies[it.name] = it.value
            }
            val responseBody = response.receive<String>()
            // A body that fails to decode as ResultResponse throws an exception that is not a
            // ResponseException, so it leaves this method uncaught.
            val result = json.decodeFromString<ResultResponse>(responseBody)
            return if (result.result == 0) {
                ApiResult.Success(Unit)
            } else {
                logs.addMessage("Failed to authorize with response status ${response.status} and body $responseBody")
                error("Failed to authorize", logs, DataImportError(AuthType.PHONE))
            }
        } catch (e: ResponseException) {
            logs.addMessage("Failed to authorize with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to authorize", logs, DataImportError(AuthType.PHONE))
        }
    }

    /**
     * Pages through one product's history from fromDate up to the current local time, 15 items per
     * page, starting at page 1. It stops once a page reports hasNextData false. productType picks
     * both the endpoint path and the query parameter name, so card sends card=<id>. If pages 1 and
     * 2 report more data and page 3 does not, three posts are made and their transactions come
     * back in page order.
     */
    suspend fun loadTransactionHistory(productType: String, id: String, fromDate: DateTimeTz): ApiResult<List<GetHistoryResponse.Transaction>, BankImportError> {
        return try {
            val history = ArrayList<GetHistoryResponse.Transaction>()
            var page = 1
            var hasNext = true

            // Captured once so that every page is requested with the same end bound and the window
            // does not move while paging.
            val now = DateTimeTz.nowLocal()
            while (hasNext) {

                val httpResponse = httpClient.post<HttpResponse>(transactionHistoryUrl(productType)) {
                    // The referrer uses the plural product path, so card becomes cards.
                    header(HttpHeaders.Referrer, "https://online.gpb.ru/products/content/${productType}s?id=$id")
                    header("X-CSRF-TOKEN", csrfToken)
                    header(HttpHeaders.Cookie, cookieHeader)
                    parameter(productType, id)
                    parameter("page", page)
                    parameter("countPage", 15)
                    // Both bounds use the same format pattern, so the start and end are written
                    // alike.
                    parameter("startDate", fromDate.format("YYYYMMddHHmmssxxx"))
                    parameter("endDate", now.format("YYYYMMddHHmmssxxx"))
                }
                httpResponse.setCookie().forEach {
                    cookies[it.name] = it.value
                }
                val response = json.decodeFromString<GetHistoryResponse>(httpResponse.receive<String>())
                // A non-zero code on any page drops the pages already gathered and returns an
                // error rather than a partial list.
                if (response.result == 0) {
                    hasNext = response.hasNextData
                    // The page number advances before the loop re-checks hasNext, so the next
                    // request asks for the following page.
                    page++
                    history.addAll(response.history!!)
                } else {
                    logs.addMessage("Failed to load transaction history for $productType $id with result code ${response.result} and body $httpResponse")
                    return error("Failed to load transaction history", logs, DataImportError(AuthType.WEBVIEW))
                }
            }
            ApiResult.Success(history)
        } catch (e: ResponseException) {
            logs.addMessage("Failed to load transaction history with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to load transaction history", logs, DataImportError(AuthType.WEBVIEW))
        }
    }

    /**
     * Fetches the card list in one GET and returns the whole decoded response; result 0 is the
     * only success code.
     */
    suspend fun loadCards(): ApiResult<GetCardsResponse, BankImportError> {
        return try {
            val httpResponse = httpClient.get<HttpResponse>("https://online.gpb.ru/api/card/cards") {
                header("X-CSRF-TOKEN", csrfToken)
                header(HttpHeaders.Referrer, "https://online.gpb.ru/products/content")
                header(HttpHeaders.Cookie, cookieHeader)
            }
            httpResponse.setCookie().forEach {
                cookies[it.name] = it.value
            }
            val response = json.decodeFromString<GetCardsResponse>(httpResponse.receive<String>())
            return if (response.result == 0) {
                ApiResult.Success(response)
            } else {
                logs.addMessage("Failed to load card with result code ${response.result} and body $httpResponse")
                error("Failed to load card", logs, DataImportError(AuthType.WEBVIEW))
            }
        } catch (e: ResponseException) {
            logs.addMessage("Failed to load card with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to load card", logs, DataImportError(AuthType.WEBVIEW))
        }
    }

    /**
     * Same request pattern as loadCards, with the card id sent as the id query parameter; the id
     * appears only in the result-code log line.
     */
    suspend fun loadCardDetails(id: String) : ApiResult<GetCardDetailsResponse, BankImportError> {
        return try {
            val httpResponse = httpClient.get<HttpResponse>("https://online.gpb.ru/api/card/details") {
                parameter("id", id)
                header("X-CSRF-TOKEN", csrfToken)
                header(HttpHeaders.Referrer, "https://online.gpb.ru/products/content")
                header(HttpHeaders.Cookie, cookieHeader)
            }
            httpResponse.setCookie().forEach {
                cookies[it.name] = it.value
            }
            val response = json.decodeFromString<GetCardDetailsResponse>(httpResponse.receive<String>())
            return if (response.result == 0) {
                ApiResult.Success(response)
            } else {
                logs.addMessage("Failed to card details for id $id with result code ${response.result} and body $httpResponse")
                error("Failed to card details", logs, DataImportError(AuthType.WEBVIEW))
            }
        } catch (e: ResponseException) {
            logs.addMessage("Failed to card details with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to card details", logs, DataImportError(AuthType.WEBVIEW))
        }
    }

    /**
     * Sends accountStatusFilter with the fixed value ALL on every call; no argument changes it.
     */
    suspend fun loadDeposits() : ApiResult<GetDepositsResponse, BankImportError> {
        return try {
            val httpResponse = httpClient.get<HttpResponse>("https://online.gpb.ru/api/account/shortDeposits") {
                header("X-CSRF-TOKEN", csrfToken)
                parameter("accountStatusFilter", "ALL")
                header(HttpHeaders.Referrer, "https://online.gpb.ru/products/content")
                header(HttpHeaders.Cookie, cookieHeader)
            }
            httpResponse.setCookie().forEach {
                cookies[it.name] = it.value
            }
            val response = json.decodeFromString<GetDepositsResponse>(httpResponse.receive<String>())
            return if (response.result == 0) {
                ApiResult.Success(response)
            } else {
                logs.addMessage("Failed to load deposits with result code ${response.result} and body $httpResponse")
                error("Failed to load deposits", logs, DataImportError(AuthType.WEBVIEW))
            }
        } catch (e: ResponseException) {
            logs.addMessage("Failed to load deposits with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to load deposits", logs, DataImportError(AuthType.WEBVIEW))
        }
    }

    /**
     * Looks up one deposit, passing its id as a query parameter rather than in the path.
     */
    suspend fun loadDepositDetails(id: String) : ApiResult<GetDepositDetailsResponse, BankImportError> {
        return try {
            val httpResponse = httpClient.get<HttpResponse>("https://online.gpb.ru/api/account/deposit/id") {
                parameter("id", id)
                header("X-CSRF-TOKEN", csrfToken)
                header(HttpHeaders.Referrer, "https://online.gpb.ru/products/content")
                header(HttpHeaders.Cookie, cookieHeader)
            }
            httpResponse.setCookie().forEach {
                cookies[it.name] = it.value
            }
            val response = json.decodeFromString<GetDepositDetailsResponse>(httpResponse.receive<String>())
            return if (response.result == 0) {
                ApiResult.Success(response)
            } else {
                logs.addMessage("Failed to load deposit details for id $id with result code ${response.result} and body $httpResponse")
                error("Failed to load deposit details", logs, DataImportError(AuthType.WEBVIEW))
            }
        } catch (e: ResponseException) {
            logs.addMessage("Failed to load deposit details with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to load deposit details", logs, DataImportError(AuthType.WEBVIEW))
        }
    }

    /**
     * Credit card details come from the account details endpoint and decode as
     * GetAccountDetailsResponse, not as card details; failures are logged as account details
     * failures.
     */
    suspend fun loadCreditCardDetails(id: String) : ApiResult<GetAccountDetailsResponse, BankImportError> {
        return try {
            val httpResponse = httpClient.get<HttpResponse>("https://online.gpb.ru/api/account/details") {
                parameter("id", id)
                header("X-CSRF-TOKEN", csrfToken)
                header(HttpHeaders.Referrer, "https://online.gpb.ru/products/content")
                header(HttpHeaders.Cookie, cookieHeader)
            }
            httpResponse.setCookie().forEach {
                cookies[it.name] = it.value
            }
            val response = json.decodeFromString<GetAccountDetailsResponse>(httpResponse.receive<String>())
            return if (response.result == 0) {
                ApiResult.Success(response)
            } else {
                logs.addMessage("Failed to load account details for id $id with result code ${response.result} and body $httpResponse")
                error("Failed to load account details", logs, DataImportError(AuthType.WEBVIEW))
            }
        } catch (e: ResponseException) {
            logs.addMessage("Failed to load account details with response status ${e.response.status} and body ${e.response.receive<String>()}")
            error("Failed to load account details", logs, DataImportError(AuthType.WEBVIEW))
        }
    }

    /**
     * Posts to the logout endpoint with the stored token, cookies and device print. It returns
     * nothing and lets every exception reach the caller. It neither reads Set-Cookie nor clears
     * cookies, csrfToken or devicePrint, so the instance still holds the old session state
     * afterwards.
     */
    suspend fun logout() {
        httpClient.post<HttpResponse>("https://online.gpb.ru/api/profile/logout") {
            header(HttpHeaders.Referrer, "https://online.gpb.ru/login")
            header("X-CSRF-TOKEN", csrfToken)
            header(HttpHeaders.Cookie, cookieHeader)
            header("Device-Print", devicePrint)
        }
    }

    /**
     * Built fresh on each request from the map's iteration order, joined by semicolons without
     * spaces: cookies a=1 and b=2 give a=1;b=2. The map from mutableMapOf keeps insertion order,
     * so cookies seen first stay first.
     */
    private val cookieHeader: String
        get() = cookies.entries.joinToString(";") { "${it.key}=${it.value}" }

}

/** The operations history of a card or an account: "card" or "account". */
private fun transactionHistoryUrl(productType: String) = "https://online.gpb.ru/api/$productType/history"
