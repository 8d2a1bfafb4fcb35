package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.buildPasswordParams
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.ConnectData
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

class TinkoffBankImport {

    private lateinit var connectData: ConnectData

    private lateinit var httpClient: HttpClient

    private var verbose = false
    private val logger = LogBuffer()

    inner class StepException : Exception()

    // Sends the password to the auth step endpoint and hands the answer to the common result handler.
    private suspend fun confirmPassword(
        step: CommonStepResponse,
        password: String
    ): CommonStepResponse {
        log(verbose, logger, ">>> Ввод пароля:")

        val requestBody = buildPasswordParams(password, step.step)
        val stepUrl = "https://id.tinkoff.ru/auth/step"
        val cid = connectData.cid
        val cookie = connectData.cookie
        var sentCookie = ""
        var requestHeaders = ""

        val result = try {
            val response = httpClient.post<HttpResponse> {
                headers {
                    append(HttpHeaders.Host, "id.tinkoff.ru")
                    cookie?.let { append(HttpHeaders.Cookie, it) }
                    // Kept only to log whether a cookie was sent, shown as "<hidden>" rather than
                    // its value.
                    sentCookie = cookie ?: ""
                }
                parameter("cpswc", true)
                // cid is sent only when the connection already has one.
                if (cid != null) {
                    parameter("cid", cid)
                }
                url("https://id.tinkoff.ru/auth/step")
                // With no built parameters the request goes out without a body.
                if (requestBody != null) {
                    body = FormDataContent(requestBody)
                }
                // Headers are captured from the built request for the log, minus Cookie, so the
                // session cookie value never reaches the log.
                requestHeaders = build().headers.entries()
                    .filter { !it.key.equals(HttpHeaders.Cookie, ignoreCase = true) }
                    .toString()
            }
            // Any body containing "error" counts as a failure, even with a 2xx status.
            if (!response.readText().contains("error")) {
                ApiResult.Success(response)
            } else {
                ApiResult.Failure(parseAuthError(response.readText()))
            }
        } catch (e: Exception) {
            // Only ClientRequestException (a 4xx answer) carries a body worth parsing; every other
            // failure, such as a network error or 5xx, aborts the import as a login failure.
            if (e !is ClientRequestException) {
                throw ImportException(
                    Strings.LOGIN_FAILED.getLocalized(),
                    AuthorizationError(AuthType.PHONE)
                )
            }
            ApiResult.Failure(parseAuthError(e.response.readText()))
        }

        logger.append(
            mapOf(
                "url" to stepUrl,
                "request" to (if (requestBody is Parameters) requestBody.names().toString() else requestBody.toString()),
                "cookie" to (if (sentCookie.isEmpty()) "" else "<hidden>"),
                "headers" to requestHeaders.toString()
            ).entries.toString()
        )
        when (val logged: Any = result) {
            is String -> logger.append(logged)
            is HttpResponse -> logger.append(logged.readText())
        }

        return handleResult(result, mapper = CommonStepMapperB)
    }

}
