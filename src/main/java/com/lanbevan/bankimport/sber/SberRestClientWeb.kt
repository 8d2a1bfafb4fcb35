/*
 * Fetches a customer's account list and operation history from the bank's web backend by replaying
 * a browser session's cookies and user agent on JSON POST requests. Both loaders read the whole
 * body as text, decode it with a lenient parser that skips unknown fields, and return Success only
 * when the decoded success flag is set. A false flag, or a ResponseException from the HTTP client,
 * goes through createError, which logs status and body and yields a WEBVIEW data-import error. The
 * instance keeps no state between calls, so the loaders can run in any order.
 */
package com.lanbevan.bankimport.sber

import com.lanbevan.bankimport.createHttpClient
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.sber.model.web.responses.MetadataResponse
import com.lanbevan.bankimport.sber.model.web.responses.OperationResponse
import com.lanbevan.bankimport.sber.model.web.responses.OperationsListResponse
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.error
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SberRestClientWeb(
    nodeIndex: Int,
    private val userAgent: String,
    private var cookies: String,
    private val logs: LogBuffer
) {
    /**
     * The node index picks the host, so 3 gives web-node3; both endpoint URLs are built from it.
     */
    private val baseUrl = "https://web-node${nodeIndex}.online.sberbank.ru"
    private val metaUrl = "$baseUrl/main-screen/rest/v2/m1/web/section/meta"
    private val operationsUrl = "$baseUrl/uoh-bh/v1/operations/list"
    private val sessionCookieNames = listOf("JSESSIONID", "DPJSESSIONID", "ERIBSESSIONID", "ERIBDPJSESSIONID")

    /**
     * Unknown keys are skipped, so the response classes only need the fields this client reads.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val httpClient: HttpClient = createHttpClient(logs)

    // Logs the failure together with the response status and body, then wraps it as an import error.
    private suspend fun <T> createError(message: String, response: HttpResponse): ApiResult<T, BankImportError> {
        val logMessage = "$message with response status ${response.status} and body ${response.call.receive<String>()}"
        logs.addMessage(logMessage)
        return error(logMessage, logs = logs, DataImportError(AuthType.WEBVIEW))
    }

    internal suspend fun loadOperations(
        resourceType: String,
        resourceId: String,
        paginationSize: Int,
        paginationOffset: Int,
        from: String,
        to: String,
    ): ApiResult<List<OperationResponse>, BankImportError> {
        return try {
            val response = httpClient.post<HttpResponse>(operationsUrl) {
                header(HttpHeaders.Cookie, cookies)
                header(HttpHeaders.UserAgent, userAgent)
                // Values are spliced into the JSON text as given, and the resource is sent as one
                // "type:id" entry, so type "card" and id "42" become "card:42".
                body = TextContent(
                    """
{
    "paginationOffset": $paginationOffset,
    "paginationSize": $paginationSize,
    "from": "$from",
    "to": "$to",
    "usedResource": [
        "$resourceType:$resourceId"
    ]
}
""".trimIndent(), ContentType.Application.Json
                )
            }

            val responseString = response.receive<String>()
            val loadedProductList = json.decodeFromString<OperationsListResponse>(responseString)

            // A response the server marks unsuccessful still becomes an error even when the HTTP
            // call itself went through.
            if (loadedProductList.success) {
                ApiResult.Success(loadedProductList.body.operations)
            } else {
                createError("Get operations failed", response)
            }
        } catch (e: ResponseException) {
            createError("Get operations failed", e.response)
        }
    }

    internal suspend fun loadProducts(): ApiResult<List<Account>, BankImportError> =
        try {
            val response: HttpResponse = httpClient.post(metaUrl) {
                header(HttpHeaders.Cookie, cookies)
                header(HttpHeaders.UserAgent, userAgent)
                // The request body is fixed, so every call asks for the same product metadata.
                body = TextContent("{\"withData\":true,\"forceUpdate\":true}", ContentType.Application.Json)
            }
            val responseString = response.receive<String>()
            val productsLoading = json.decodeFromString<MetadataResponse>(responseString)
            if (productsLoading.success) {
                ApiResult.Success(productsLoading.toAccountsData())
            } else {
                createError("Products load failed", response)
            }
        } catch (e: ResponseException) {
            // Same error path as for operations, so callers get one error type for both loaders.
            createError("Products load failed", e.response)
        }
}
