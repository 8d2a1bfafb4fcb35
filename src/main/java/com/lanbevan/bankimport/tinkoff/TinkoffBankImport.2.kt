package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.TinkoffHeaders
import com.lanbevan.bankimport.tinkoff.api.buildTokenParams
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.tinkoff.model.TokenResponse
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.LogBuffer

import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class TinkoffBankImport {

    private lateinit var connectData: ConnectData
    private lateinit var httpClient: HttpClient
    private var verbose = false
    private val logger = LogBuffer()

    inner class StepException : Exception()

    // Получить или обновить токен; если шаг прерван, разлогиниться и авторизоваться заново
    private suspend fun authorize(login: String,
                                  password: String,
                                  codeProvider: (SecurityCodeInfo) -> Deferred<String>,
                                  firstAttempt: Boolean) {
        try {
            // A blank refresh token means a full login with password and code; otherwise only the
            // token is renewed.
            if (connectData.refreshToken.isBlank()) {
                log(verbose, logger, ">>> Получаем токен:")
                obtainToken(login, password, codeProvider, firstAttempt)
            } else {
                log(verbose, logger, ">>> Обновляем токен:")
                renewToken(login)
            }
            return
        } catch (tokenError: StepException) {
            logout()
        }
        log(verbose, logger, ">>> Повторная авторизация:")
        authorize(login, password, codeProvider, firstAttempt)
        return
    }

    private suspend fun requestToken(login: String): TokenResponse {
        log(verbose, logger, ">>> Запрашиваем токен:")
        val tokenParams = buildTokenParams(login)
        val client = httpClient
        val urlString = "https://id.tinkoff.ru/auth/token"
        var tokenHeaders = ""
        val sentCookie = connectData.cookie
        var receivedCookie = ""
        val tokenResponse: ApiResult<*> = try {
            val response = client.post<HttpResponse> {
                headers {
                    appendAll(TinkoffHeaders("id.tinkoff.ru", true, null, sentCookie, false) {
                        receivedCookie = it
                    })
                }
                header("cpswc", true)
                url(urlString)
                if (tokenParams != null) {
                    body = FormDataContent(tokenParams)
                }
                // This captures the request headers being sent, not the response headers.
                tokenHeaders = headers.build().toString()
            }
            // Сервер может вернуть ошибку в теле успешного ответа
            if (response.readText().contains("error")) {
                ApiResult.Failure(response.readText().parseAuthError())
            } else {
                ApiResult.Success(response)
            }
        } catch (tokenError: Exception) {
            // Only a ClientRequestException carries a server response body. Any other failure,
            // such as a network error, aborts the import as a phone authorization error.
            if (tokenError !is ClientRequestException) {
                throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
            }
            ApiResult.Failure(tokenError.response.readText().parseAuthError())
        }
        // Both success and failure are logged, but the ImportException path above skips this log.
        logger.addMessage(mapOf(
                "url" to urlString,
                "request" to "${tokenParams?.entries() ?: tokenParams.toString()}",
                "cookie" to receivedCookie,
                "headers" to tokenHeaders
        ).entries.toString())
        // The code provider passed here is already completed, so this step never waits for a
        // security code.
        return handleResult(tokenResponse) { CompletableDeferred("") }
    }
}
