package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.buildAuthorizeParams
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.api.updateHeaders
import com.lanbevan.bankimport.tinkoff.model.AuthError
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.CoroutineScopes
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.exceptionHandler

import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class TinkoffBankImport {

    private val logger = LogBuffer()
    private lateinit var connectData: ConnectData
    private lateinit var httpClient: HttpClient
    private var verbose = false

    inner class StepException : Exception()

    private suspend fun createCid(): CommonStepResponse {
        log(verbose, logger, ">>> Создаем авторизационную сессию...")

        val requestParams = buildAuthorizeParams(connectData.deviceId)

        val sUrl = "https://id.tinkoff.ru/auth/authorize"
        var cookie = ""
        var request = ""
        val result: ApiResult<HttpResponse, AuthError> = try {
            val response: HttpResponse = httpClient.get {
                headers {
                    updateHeaders("id.tinkoff.ru", withAuth = false, null, "", true, cookie)
                }
                parameter("cpswc", true)
                url(sUrl)
                // Form parameters go in the body only when buildAuthorizeParams returns some.
                requestParams?.let { parameters ->
                    body = FormDataContent(parameters)
                }
                // Builds a copy of the request only to capture its headers for the log.
                request = this.build().headers.toString()
            }
            // The server may report an error inside a successful response body
            if (response.readText().contains("error")) {
                ApiResult.Failure(parseAuthError(response.readText()))
            } else {
                ApiResult.Success(response)
            }
        } catch (e: Exception) {
            // Ktor throws ClientRequestException for 4xx replies; their body is parsed as an
            // AuthError. Any other exception aborts as a phone authorization failure and skips the
            // request log below.
            when (e) {
                is ClientRequestException -> {
                    val errorBody = e.response.readText()
                    val authError = parseAuthError(errorBody)
                    ApiResult.Failure(authError)
                }
                else -> {
                    throw ImportException(Strings.LOGIN_FAILED.getLocalized(), AuthorizationError(AuthType.PHONE))
                }
            }
        }
        logger.add(
            mapOf(
                "url" to sUrl,
                "request" to requestParams?.entries().toString(),
                "cookie" to cookie,
                "headers" to request.toString()
            ).entries.toString()
        )
        when (val loggedResult: Any = result) {
            is String -> logger.add(loggedResult)
            is HttpResponse -> logger.add(loggedResult.readText())
        }
        /**
         * A Success body is decoded as CommonStepResponse.
         */
        return parseResult(result, true) { Json.decodeFromString<CommonStepResponse>(it) }
    }

    fun startImport(
        login: String,
        password: String,
        fromDate: String,
        connectDataString: String,
        showDialog: (SecurityCodeInfo, (String) -> Unit) -> Unit,
        doDataLoaded: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        isFirstSync: Boolean
    ) {
        // Cleared first so a previous run's entries never reach this run's Logs result.
        logger.clear()
        // Runs on an IO scope, so startImport returns at once and every outcome, success or
        // failure, reaches the caller only through doDataLoaded.
        CoroutineScopes.createIoScope().launch(exceptionHandler(doDataLoaded, logger, login)) {
            try {
                // Both lateinit properties must be set before getData or createCid read them, or
                // Kotlin throws UninitializedPropertyAccessException.
                httpClient = createHttpClient()
                connectData = getConnectData(connectDataString)
                // Case-insensitive match, so "debug" also enables it; a null logLevel leaves
                // verbose off. Set before the version check so a rejected version still yields
                // logs.
                verbose = connectData.logLevel?.uppercase() == "DEBUG"
                // Only the exact string "1.0.0" is accepted.
                if (connectData.version != "1.0.0") throw ImportException(Strings.CONNECT_DATA_INVALID.getLocalized())
                val data = getData(login, password, fromDate, connectDataString, showDialog, isFirstSync)
                doDataLoaded(ApiResult.Success(data))
            } catch (e: Exception) {
                when (e) {
                    is ApiResultException -> {
                        // The error is always sent first; in verbose mode a second Failure
                        // carrying the logs follows, so doDataLoaded can fire twice.
                        doDataLoaded(ApiResult.Failure(e.error, null))
                        if (verbose) {
                            val failedOn = when ((e.error as? BankImportError.AuthorizationFailed)?.source) {
                                is AuthorizationError.PASSWORD -> "password"
                                is AuthorizationError.PHONE -> "phone"
                                is AuthorizationError.SMS_CODE -> "sms_code"
                                // Errors other than AuthorizationFailed, or ones without a source,
                                // leave failedOn null.
                                null -> null
                            }
                            doDataLoaded(
                                ApiResult.Failure(
                                    BankImportError.Logs(
                                        logger.getNormalized(),
                                        failedOn
                                    ), null
                                )
                            )
                        }
                    }
                    else -> {
                        doDataLoaded(ApiResult.Failure(BankImportError.ImportFailed(""), null))
                        if (verbose) doDataLoaded(
                            ApiResult.Failure(
                                BankImportError.Logs(
                                    logger.getNormalized(),
                                    null
                                ), null
                            )
                        )
                    }
                }
            }
        }
    }

}
