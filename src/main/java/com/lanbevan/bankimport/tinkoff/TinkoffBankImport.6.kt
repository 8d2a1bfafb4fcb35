package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.TinkoffHeaders
import com.lanbevan.bankimport.tinkoff.api.logVerbose
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.model.AuthError
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.LogBuffer
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import kotlin.jvm.internal.Ref

class TinkoffBankImport {

    inner class StepException : Exception()

    private val logger = LogBuffer()
    private var verbose: Boolean = false

    private lateinit var httpClient: HttpClient
    private lateinit var connectData: ConnectData

    // Ends the session on the server and then clears the session data kept locally.
    private suspend fun logout() {
        logVerbose(verbose, logger, ">>> Разлогин")
        val requestUrl = "https://id.tinkoff.ru/auth/logout"
        val params = mapOf("id_token_hint" to connectData.idToken)
        val cookie = connectData.cookie
        // Mutable holders so that values set while the request is built can still be read
        // afterwards for the log entry; cookieLog is handed to TinkoffHeaders.
        val cookieLog = Ref.ObjectRef<String>()
        cookieLog.element = ""
        val headersLog = Ref.ObjectRef<String>()
        headersLog.element = ""

        val result: ApiResult<HttpResponse, AuthError> = try {
            val response = httpClient.get<HttpResponse> {
                headers(TinkoffHeaders("id.tinkoff.ru", false, null, cookie, false, cookieLog))
                parameter("cpswc", true)
                params.forEach { (key, value) -> parameter(key, value) }
                url(requestUrl)
                // Captured after the headers, parameters and URL are set, so the log shows the
                // request as it was sent.
                headersLog.element = build().headers.toString()
            }
            // A body mentioning "error" is treated as an authorization failure.
            if (response.readText().contains("error")) {
                ApiResult.Failure(parseAuthError(response.readText()))
            } else {
                ApiResult.Success(response)
            }
        } catch (e: Exception) {
            // Only HTTP error responses carry a body worth parsing; any other failure, such as a
            // network error, becomes a login failure.
            if (e !is ClientRequestException) {
                throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
            }
            ApiResult.Failure(parseAuthError(e.response.readText()))
        }

        // A GET has no body, so the logged request is the literal "null".
        logger.append(
            mapOf(
                "url" to requestUrl,
                "request" to "null",
                "cookie" to cookieLog.element,
                "headers" to headersLog.element.toString()
            ).entries.toString()
        )
        when (val logged: Any = result) {
            is String -> logger.append(logged)
            is HttpResponse -> logger.append(logged.readText())
        }

        parseResponse(result, true) { it }

        // Only the session fields are blanked; the other ConnectData fields are kept by copy.
        connectData = connectData.copy(
            cookie = "",
            timeStamp = "",
            expirationTime = "",
            sessionId = "",
            idToken = ""
        )
    }
}
