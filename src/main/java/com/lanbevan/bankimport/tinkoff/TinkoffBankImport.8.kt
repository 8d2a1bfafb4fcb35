package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.model.TinkoffSecurityCodeFirstRun
import com.lanbevan.bankimport.model.TinkoffSecurityCodeRepeated
import com.lanbevan.bankimport.tinkoff.api.buildOtpParams
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.tinkoff.model.OtpStepResponse
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.LogBuffer

import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

import kotlinx.coroutines.Deferred

class TinkoffBankImport {

    inner class StepException : Exception()

    private val logger = LogBuffer()
    private var verbose = false
    private lateinit var connectData: ConnectData
    private lateinit var httpClient: HttpClient

    /**
     * Sends the user's one-time code to the auth step endpoint and passes the outcome to
     * handleResult.
     */
    private suspend fun confirmOtp(
        response: OtpStepResponse,
        interaction: (SecurityCodeInfo) -> Deferred<String>,
        isRepeated: Boolean
    ): CommonStepResponse {
        log(verbose, logger, ">>> Необходимо подтвердить вход...")
        // Suspends until the user supplies a code. isRepeated chooses the repeated prompt instead
        // of the first-run one.
        val confirmationCode = interaction(
            if (isRepeated) {
                TinkoffSecurityCodeRepeated
            } else {
                TinkoffSecurityCodeFirstRun
            }
        ).await()
        log(verbose, logger, ">>> Подтверждение кодом:")
        // The code is sent together with the token and step from the preceding OTP response.
        val request = buildOtpParams(confirmationCode, response.token, response.step)
        val client = httpClient
        val requestUrl = "https://id.tinkoff.ru/auth/step"
        val cid = connectData.cid
        val cookie = connectData.cookie
        val requestLog = logger
        // These stay empty when there is no cookie, so the log entry still has every key.
        var cookieLog = ""
        var headersLog = ""
        val result = try {
            val httpResponse = client.post<HttpResponse> {
                headers {
                    append(HttpHeaders.Origin, "https://id.tinkoff.ru")
                    if (cookie != null) {
                        append(HttpHeaders.Cookie, cookie)
                        cookieLog = cookie
                    }
                }
                parameter("cpswc", true)
                if (cid != null) {
                    parameter("cid", cid)
                }
                url(requestUrl)
                // Without parameters, the request is sent with no form body.
                if (request != null) {
                    body = FormDataContent(request)
                }
                // Captured inside the request builder, so the log shows the headers set for this
                // request, including Origin and any cookie.
                headersLog = headers.build().toString()
            }
            // A body mentioning an error is parsed as an auth error
            if (httpResponse.readText().contains("error")) {
                ApiResult.Failure(parseAuthError(httpResponse.readText()))
            } else {
                ApiResult.Success(httpResponse)
            }
        } catch (e: Exception) {
            // Only ClientRequestException has its response body parsed as an auth error. Any other
            // failure ends the login with a phone authorization error.
            if (e !is ClientRequestException) {
                throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
            }
            ApiResult.Failure(parseAuthError(e.response.readText()))
        }
        requestLog.add(
            mapOf(
                "url" to requestUrl,
                "request" to if (request is Parameters) request.entries().toString() else request.toString(),
                "cookie" to cookieLog,
                "headers" to headersLog
            ).entries.toString()
        )
        when (val loggedResult: Any = result) {
            is String -> requestLog.add(loggedResult)
            is HttpResponse -> requestLog.add(loggedResult.readText())
        }
        return handleResult(result) { it }
    }

}
