package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.buildPhoneParams
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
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

class TinkoffBankImport(
    private var verbose: Boolean = false
) {

    /**
     * Both this and httpClient must be assigned before authByPhone runs; reading either earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var connectData: ConnectData

    private lateinit var httpClient: HttpClient

    private val logger = LogBuffer()

    /**
     * Авторизация по номеру телефона.
     *
     * @param phone Номер телефона.
     * @return [OtpStepResponse] — результат шага авторизации.
     * @throws ImportException Если запрос завершился ошибкой, отличной от [ClientRequestException].
     */
    private suspend fun authByPhone(phone: String): OtpStepResponse {
        log(verbose, logger, ">>> Авторизация по телефону...")
        val params = buildPhoneParams(phone, connectData.deviceId)
        val client = httpClient
        val url = "https://id.tinkoff.ru/auth/step"
        val formData: Map<String, Any?>? = mapOf("cid" to connectData.cid)
        val cookie = connectData.cookie
        var requestCookie = ""
        var requestHeaders = ""
        val result = try {
            val response = client.post<HttpResponse> {
                headers {
                    append(HttpHeaders.Host, "id.tinkoff.ru")
                    // A null or empty cookie sends no Cookie header, and the log then records an
                    // empty string.
                    if (!cookie.isNullOrEmpty()) {
                        append(HttpHeaders.Cookie, cookie)
                        requestCookie = cookie
                    }
                }
                // cpswc and cid go in the query string; the phone parameters, when present, go in
                // the form body.
                parameter("cpswc", true)
                formData?.forEach { (key, value) -> parameter(key, value) }
                url("https://id.tinkoff.ru/auth/step")
                params?.let { body = FormDataContent(it) }
                // Captured inside the builder, so the log shows the headers built for this
                // request, including Host and Cookie.
                requestHeaders = build().headers.toString()
            }

            val text: String = response.readText()
            // Ответ, содержащий "error", считается ошибкой авторизации
            if (!text.contains("error")) {
                ApiResult.Success(response)
            } else {
                val authError = parseAuthError(response.readText())
                ApiResult.Failure(authError)
            }
        } catch (e: Exception) {
            // Only 4xx responses become a Failure the caller can inspect. 5xx responses, network
            // faults and any other exception in the try abort the login with ImportException, and
            // no log entry is written.
            when (e) {
                // Ошибки HTTP 4xx: описание ошибки приходит в теле ответа
                is ClientRequestException -> {
                    val response = e.response
                    val text: String = response.readText()
                    val authError = parseAuthError(text)
                    ApiResult.Failure(authError)
                }
                // Все остальное
                else -> throw ImportException(
                    Strings.LOGIN_FAILED.localized,
                    AuthorizationError(AuthType.PHONE)
                )
            }
        }

        // Written for both Success and Failure results, before the result is mapped.
        logger.addMessage(
            mapOf(
                "url" to url,
                "request" to if (params is Parameters) params.entries().toString() else params.toString(),
                "cookie" to requestCookie,
                "headers" to requestHeaders.toString(),
            ).entries.toString()
        )

        when (val payload: Any = result) {
            is String -> logger.addMessage(payload)
            is HttpResponse -> logger.addMessage(payload.readText())
        }

        return handleResult<OtpStepResponse>(result, mapper = OtpStepMapper)
    }

    inner class StepException : Exception()

}
