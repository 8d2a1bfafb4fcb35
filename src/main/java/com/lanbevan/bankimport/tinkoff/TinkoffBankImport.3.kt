package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.model.AuthError
import com.lanbevan.bankimport.tinkoff.model.AuthStep
import com.lanbevan.bankimport.tinkoff.model.CompleteStepResponse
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
import kotlinx.serialization.json.Json

// The complete-authorization step, which posts to the auth step endpoint
// and turns the reply into a result.
class TinkoffBankImport {

    private lateinit var httpClient: HttpClient
    private lateinit var connectData: ConnectData

    private var verbose: Boolean = false

    inner class StepException : Exception()

    private val logger = LogBuffer()

    private suspend fun completeAuth(): CompleteStepResponse {
        log(verbose, logger, ">>> Завершаем авторизацию")

        /**
         * cookie and cid come from connectData. Both lateinit fields must be set before this call,
         * or it throws UninitializedPropertyAccessException.
         */
        with(connectData) {
            val completeStepUrl = "https://id.tinkoff.ru/auth/step"
            val parameters = Parameters.build { append("step", AuthStep.complete.name) }
            var sentCookie = ""
            var sentHeaders: String? = ""
            val completeStepResult: ApiResult<HttpResponse, AuthError> = try {
                val response = httpClient.post<HttpResponse> {
                    headers {
                        append(HttpHeaders.Host, "id.tinkoff.ru")
                        cookie?.let {
                            append(HttpHeaders.Cookie, it)
                            // This stays empty when there is no cookie, so the log shows an empty
                            // value.
                            sentCookie = it
                        }
                    }
                    parameter("cpswc", true)
                    // The cid query parameter is sent only when one is known.
                    cid?.let { parameter("cid", it) }
                    url(completeStepUrl)
                    body = FormDataContent(parameters)
                    // This copies the headers set so far, for the log entry only.
                    sentHeaders = build().headers.toString()
                }
                // A reply body mentioning "error" is treated as a failed step
                if (!response.readText().contains("error")) {
                    ApiResult.Success(response)
                } else {
                    ApiResult.Failure(parseAuthError(response.readText()))
                }
            } catch (e: Exception) {
                // Only a ClientRequestException (a 4xx reply) carries a body to parse into an
                // AuthError. Any other failure ends the import with a phone-authorization error,
                // and the log entry below is never written.
                if (e !is ClientRequestException) {
                    throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
                }
                ApiResult.Failure(parseAuthError(e.response.readText()))
            }
            // This is logged after both a success and a parsed 4xx failure.
            logger.addMessage(
                mapOf(
                    "url" to completeStepUrl,
                    "request" to parameters.entries().toString(),
                    "cookie" to sentCookie,
                    "headers" to sentHeaders.toString()
                ).entries.toString()
            )
            return parseResponse(completeStepResult, true) { body ->
                Json.decodeFromString(CompleteStepResponse.serializer(), body)
            }
        }
    }

}
