package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.appendDefaultHeaders
import com.lanbevan.bankimport.tinkoff.api.getScaAuthorisation
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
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
import io.ktor.http.Parameters

class TinkoffBankImport {

    private lateinit var connectData: ConnectData
    private lateinit var httpClient: HttpClient
    private var verbose: Boolean = false
    private val logger = LogBuffer()

    /**
     * Авторизация устройства
     */
    @Throws(ImportException::class, StepException::class)
    private suspend fun deviceApiAuth(
        token: String,
        useAdapter: Boolean,
    ): String {
        log(verbose, logger, ">>> Авторизуем устройство:")

        val params = token.getScaAuthorisation(connectData.deviceId)
        val client = httpClient
        // The no-adapter header is sent only when useAdapter is false; otherwise no extra headers
        // are added.
        val extraHeaders = if (!useAdapter) mapOf("x-sso-no-adapter" to "true") else null
        val cookie = connectData.cookie
        val requestUrl = "https://api.tinkoff.ru/v1/device/authorize"
        // These are filled inside the request builder so the log entry shows what was actually
        // sent; they stay empty if building fails first.
        var sentCookie = ""
        var requestHeaders = ""

        val result = try {
            val response = client.post<HttpResponse> {
                headers {
                    appendDefaultHeaders("api.tinkoff.ru", false, extraHeaders, cookie, false) {
                        sentCookie = it.toString()
                    }
                }
                parameter("cpswc", true)
                url(requestUrl)
                // With null params the POST goes out without a form body.
                params?.let { body = FormDataContent(it) }
                requestHeaders = build().headers.toString()
            }

            // Ответ с "error" разбирается как ошибка авторизации
            if (response.readText().contains("error")) {
                // This is a plain substring test, so a body that contains "error" anywhere, even
                // inside a field name, is treated as a failure.
                ApiResult.Failure(parseAuthError(response.readText()))
            } else {
                ApiResult.Success(response)
            }
        } catch (e: Exception) {
            // Only a ClientRequestException carries a response whose body can be parsed as an auth
            // error; any other failure is reported as a failed phone login.
            if (e !is ClientRequestException) {
                throw ImportException(
                    Strings.LOGIN_FAILED.getLocalized(),
                    AuthorizationError(AuthType.PHONE)
                )
            }
            ApiResult.Failure(parseAuthError(e.response.readText()))
        }

        logger.addMessage(
            mapOf(
                "url" to requestUrl,
                "request" to if (params is Parameters) params.entries().toString() else params.toString(),
                "cookie" to sentCookie,
                "headers" to requestHeaders.toString()
            ).entries.toString()
        )

        when (val logged: Any = result) {
            is String -> logger.addMessage(logged)
            is HttpResponse -> logger.addMessage(logged.readText())
        }

        return handleResult(result, mapper = StringMapper)
    }

    inner class StepException : Exception()

    /**
     * Identity mapper: it returns the string unchanged.
     */
    object StringMapper : (String) -> String {
        override fun invoke(it: String) = it
    }
}
