package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.buildHeaders
import com.lanbevan.bankimport.tinkoff.api.buildRefreshParams
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.tinkoff.model.TokenResponse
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
import io.ktor.http.Parameters

class TinkoffBankImport {

    private lateinit var connectData: ConnectData
    private lateinit var httpClient: HttpClient
    private val logger = LogBuffer()

    inner class StepException : Exception()

    private object TokenMapperB : OperationsState

    // Exchanges the refresh token for a new token set and stores it in connectData.
    private suspend fun renewToken(sid: String) {
        val tokenRequest = buildRefreshParams(connectData.refreshToken,
                connectData.deviceId, sid, connectData.authTypeSetDate)
        var cookie = ""
        var headers = ""
        val result: ApiResult<out Any> = try {
            with(httpClient) {
                val response = post<HttpResponse> {
                    this.headers {
                        cookie = buildHeaders("id.tinkoff.ru", true, null, "", false)
                    }
                    parameter("cpswc", true)
                    url("https://id.tinkoff.ru/auth/token")
                    // With no refresh parameters the request is posted without a body.
                    if (tokenRequest != null) {
                        body = FormDataContent(tokenRequest)
                    }
                    // Only header names are kept for the log, not their values.
                    headers = build().headers.names().toString()
                }
                val responseStr = response.readText()
                // Any body containing "error" is treated as a failure, even on a successful
                // status, and is parsed as an auth error.
                return@with if (responseStr.contains("error")) {
                    ApiResult.Failure(response.readText().parseAuthError())
                } else {
                    ApiResult.Success(response)
                }
            }
        } catch (e: Exception) {
            // A client error status gives a Failure parsed from its body. Any other exception ends
            // the import with a phone-authorization login error.
            when (e) {
                is ClientRequestException -> {
                    ApiResult.Failure(
                        e.response.readText().parseAuthError()
                    )
                }
                else -> {
                    throw ImportException(
                        Strings.LOGIN_FAILED.getLocalized(),
                        AuthorizationError(AuthType.PHONE)
                    )
                }
            }
        }
        // The log records only names of parameters, cookies and headers, so token values stay out
        // of it.
        logger.addMessage(
            mapOf(
            "url" to "https://id.tinkoff.ru/auth/token",
            "request" to (if (tokenRequest is Parameters) tokenRequest.names().toString() else tokenRequest.toString()),
            "cookie" to cookieNames(cookie),
            "headers" to headers
        ).entries.toString())
        val tr = handleResult<TokenResponse>(result, mapper = TokenMapperB)
        // Only the three tokens are replaced; the other connection fields carry over.
        connectData = connectData.copy(accessToken = tr.accessToken,
                refreshToken = tr.refreshToken, idToken = tr.idToken)
    }

    /**
     * "a=1; b=2" gives "[a, b]"; an empty string gives "[]".
     */
    private fun cookieNames(cookie: String): String =
        cookie.split(";")
            .map { it.substringBefore("=").trim() }
            .filter { it.isNotEmpty() }
            .toString()
}
