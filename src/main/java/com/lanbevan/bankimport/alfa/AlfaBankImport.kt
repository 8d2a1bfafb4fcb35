/*
 * Imports one user's accounts and transactions over HTTP, driven by an external web view for
 * sign-in. startImport resets the per-run state, restores the saved connection data and launches a
 * coroutine that creates the client, session id and device id. It then either opens the web view
 * to register or calls login directly. login posts to the gateway and, on success, hands the
 * result of loadData to onSuccess; expired tokens are refreshed and retried, expired or blocked
 * sessions go back through web-view registration, and other answers throw ImportException. All
 * methods share the mutable connectData, sessionId, httpClient and fromDate fields, which
 * startImport must set before login or loadData can run.
 */
package com.lanbevan.bankimport.alfa

import com.lanbevan.bankimport.alfa.converter.buildAuthorizeUrl
import com.lanbevan.bankimport.alfa.converter.buildRefreshUrl
import com.lanbevan.bankimport.alfa.converter.convertAccounts
import com.lanbevan.bankimport.alfa.converter.convertBrokerAccounts
import com.lanbevan.bankimport.alfa.converter.convertMovements
import com.lanbevan.bankimport.alfa.converter.getAccountsWithAccountDetailsCreditInfo
import com.lanbevan.bankimport.alfa.converter.getAllCommonMovements
import com.lanbevan.bankimport.alfa.converter.log
import com.lanbevan.bankimport.alfa.converter.finalizeTransactions
import com.lanbevan.bankimport.alfa.converter.log
import com.lanbevan.bankimport.alfa.converter.json
import com.lanbevan.bankimport.alfa.model.ApiGetAccessTokenResponse
import com.lanbevan.bankimport.alfa.model.ApiLoginRequest
import com.lanbevan.bankimport.alfa.model.ApiLoginResponse
import com.lanbevan.bankimport.alfa.model.ConnectData
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.HttpClientBuilder
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.CoroutineScopes.createIoScope
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.util.format
import com.lanbevan.bankimport.util.randomUuid
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Holds state for one import run at a time: each startImport call clears the log, replaces the
 * scope and reassigns the lateinit fields that later steps read.
 */
class AlfaBankImport {

    /**
     * Gathers log lines plus dumps of the converted accounts and transactions; it is cleared per
     * run and serialized into the returned BankImportData.
     */
    private val debugLog: LogBuffer = LogBuffer()
    private var loggingEnabled: Boolean = false
    /**
     * Replaced on every startImport; the auth handler also launches its follow-up login on
     * whichever scope is current.
     */
    private var scope: CoroutineScope = createIoScope()

    /**
     * Parsed from the caller's string, then updated with a generated device id and with tokens;
     * its encoded form is returned with the data so a later run can start already registered.
     */
    private lateinit var connectData: ConnectData
    /**
     * A fresh UUID per run, sent as the session_id header on both the login and refresh requests.
     */
    private lateinit var sessionId: String
    /**
     * Assigned inside the launched coroutine before registration or login, so no request can run
     * before it exists.
     */
    private lateinit var httpClient: HttpClient
    private lateinit var fromDate: String

    /**
     * Accounts and movements are both fetched before any conversion, because convertMovements
     * needs the raw account response, the merged account list and the movements together.
     */
    private suspend fun loadData(): ApiResult<BankImportData, BankImportError> {
        val accountDataResponse = getAccountsWithAccountDetailsCreditInfo(
            httpClient, connectData, sessionId, debugLog, loggingEnabled
        )

        val allMovements = getAllCommonMovements(
            httpClient,
            connectData,
            sessionId,
            fromDate,
            debugLog,
            loggingEnabled
        )

        val legacyAccounts = convertAccounts(accountDataResponse)

        val fetchedBrokerAccounts = convertBrokerAccounts(
            httpClient,
            connectData,
            sessionId,
            debugLog,
            loggingEnabled
        )

        // Converted accounts whose first sync id matches a broker account are replaced by it
        val brokerAccounts = legacyAccounts.filter { account ->
            fetchedBrokerAccounts.none { it.syncIds.first() == account.syncIds.first() }
        }.toMutableList()
        // Broker accounts are appended after the filtered converted ones; for example, converted
        // first sync ids A and B with one broker account B give the list A then broker B. first()
        // throws if any syncIds list is empty.
        brokerAccounts.addAll(fetchedBrokerAccounts)

        // Accounts and transactions are wrapped with different DateFormatPattern values, at this
        // line and at the transaction mapping below.
        val importAccounts = brokerAccounts.map { BankImportAccount(it, DateFormatPattern.Sber) }

        // Movements are matched against the merged list, so transactions can refer to broker
        // accounts that replaced converted ones.
        val transactionDetails = convertMovements(
            accountDataResponse,
            brokerAccounts,
            allMovements,
            debugLog
        )

        // Entries whose convertTransactions is null are dropped rather than failing the import.
        val allTransactions = finalizeTransactions(transactionDetails).mapNotNull { it.convertTransactions }

        val importTransactions = allTransactions.map { BankImportTransaction(it, DateFormatPattern.Tinkoff) }

        // Logged after conversion so the serialized log returned below includes these dumps.
        debugLog.appendAll(importAccounts)
        debugLog.appendAll(transactionDetails)

        return ApiResult.Success(
            BankImportData(
                importAccounts,
                importTransactions,
                connectData.encodeToString(),
                debugLog.serialize()
            )
        )
    }

    /**
     * Opens the authorize URL for the current device id; the handler later stores the returned
     * tokens, marks the connection registered and starts login with the same isBlockedAttempt
     * flag.
     */
    private suspend fun registerInWebView(
        openWebView: suspend (String, Boolean, AlfaAuthHandler) -> Unit,
        onSuccess: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        isBlockedAttempt: Boolean = false
    ) {
        log(loggingEnabled, debugLog, "Registering in web view")
        val authHandler = AlfaAuthHandler { accessToken: String, refreshToken: String ->
            connectData = connectData.copy(
                registered = true,
                accessToken = accessToken,
                refreshToken = refreshToken
            )
            // Runs login in a new coroutine on scope, with the same exception handler that
            // startImport uses.
            scope.launch(exceptionHandler(onSuccess, debugLog)) {
                login(openWebView, onSuccess, isBlockedAttempt)
            }
        }

        openWebView(
            buildAuthorizeUrl(connectData.deviceId),
            false,
            authHandler
        )
    }

    /**
     * Checks the login response in a fixed order, and each branch either loads data, refreshes
     * tokens, re-registers or throws.
     */
    private suspend fun login(
        openWebView: suspend (String, Boolean, AlfaAuthHandler) -> Unit,
        onSuccess: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        isBlockedAttempt: Boolean = false
    ) {
        log(loggingEnabled, debugLog, "Logging in")
        // Both values are read from connectData before the request, so a token stored by a refresh
        // is used only on the next call.
        val deviceId = connectData.deviceId
        val accessToken = connectData.accessToken

        val body = ApiLoginRequest(connectData.deviceId)

        val loginJson = httpClient
            .post<String> {
                header("APP-VERSION", "10.95")
                header("OS-VERSION", "7.1.1")
                header("OS", "Android".lowercase())
                header("DEVICE-ID", deviceId)
                header("DEVICE-MODEL", "samsung SM-G570F")
                header("applicationId", "ru.alfabank.mobile.android")
                header("appVersion", "10.95")
                header("osVersion", "7.1.1")
                header("session_id", sessionId)
                header(HttpHeaders.UserAgent, "okhttp/3.12.3")
                header("jmb-protocol-version", "1.0")
                header("jmb-protocol-service", "Authorization")
                header("ChannelID", "M2")
                header(HttpHeaders.Host, "alfa-mobile.alfabank.ru")
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                header(HttpHeaders.AcceptEncoding, "gzip")
                // A null or empty access token sends no Authorization header.
                if (accessToken?.isNotEmpty() == true) {
                    header(HttpHeaders.Authorization, "Bearer $accessToken")
                }
                url("https://alfa-mobile.alfabank.ru/ALFAJMB/gate")
                this.body = body
            }.also {
                // The request is logged only after the response arrives, and only its URL and
                // body.
                log(loggingEnabled, 
                    debugLog, "request: ${
                        mapOf(
                            "url" to "https://alfa-mobile.alfabank.ru/ALFAJMB/gate",
                            "body" to body.toString()
                        ).entries
                    }"
                )
                log(loggingEnabled, debugLog, "response: $it")
            }

        // A response that does not decode as ApiLoginResponse throws here and ends the run through
        // the exception handler.
        val parsedLoginResponse = json.decodeFromString<ApiLoginResponse>(loginJson)

        // Success needs both the OK status and the LoginResult operation id; either one alone
        // falls through to the checks below.
        if (parsedLoginResponse.header?.status == "STATUS_OK" &&
            parsedLoginResponse.operationId == "Authorization:LoginResult"
        ) {
            log(loggingEnabled, debugLog, "Successfully logged in")
            onSuccess(loadData())
        } else {
            // Token expiry is checked before the session checks, so an expired token is refreshed
            // rather than sending the user back to the web view.
            if (parsedLoginResponse.isExpiredOrNotFoundToken()) {
                log(loggingEnabled, debugLog, "Token is expired or not found, fetching access token")

                val refreshToken = connectData.refreshToken
                val deviceIdGetAccessToken = connectData.deviceId

                // The refresh is a GET built from the stored refresh token, sent with no body.
                val fetchAccessTokenUrl = buildRefreshUrl(refreshToken)

                val refreshTokenJson = httpClient
                    .get<String> {
                        header("APP-VERSION", "10.95")
                        header("OS-VERSION", "7.1.1")
                        header("OS", "Android".lowercase())
                        header("DEVICE-ID", deviceIdGetAccessToken)
                        header("DEVICE-MODEL", "samsung SM-G570F")
                        header("applicationId", "ru.alfabank.mobile.android")
                        header("appVersion", "10.95")
                        header("osVersion", "7.1.1")
                        header("session_id", sessionId)
                        header(HttpHeaders.UserAgent, "okhttp/3.12.3")
                        url(fetchAccessTokenUrl)
                    }.also {
                        log(loggingEnabled, 
                            debugLog, "request: ${
                                mapOf(
                                    "url" to fetchAccessTokenUrl,
                                    "body" to null.toString()
                                ).entries
                            }"
                        )
                        log(loggingEnabled, debugLog, "response: $it")
                    }

                val parsedRefreshTokenResponse =
                    json.decodeFromString<ApiGetAccessTokenResponse>(refreshTokenJson)

                // The !! on both tokens throws if a TokenResult response lacks either one.
                if (parsedRefreshTokenResponse.operationId == "OpenID:TokenResult") {
                    log(loggingEnabled, debugLog, "Tokens fetched successfully, logging in")
                    connectData = connectData.copy(
                        accessToken = parsedRefreshTokenResponse.access_token!!,
                        refreshToken = parsedRefreshTokenResponse.refresh_token!!
                    )

                    // Retries with the new tokens; isBlockedAttempt takes its default of false
                    // here.
                    login(openWebView, onSuccess)
                } else if (parsedRefreshTokenResponse.isInvalidSession()) {
                    log(loggingEnabled, debugLog, "Session is invalid, registering again")
                    registerInWebView(openWebView, onSuccess)
                } else {
                    throw ImportException(
                        Strings.ALFA_INVALID_FETCH_ACCESS_TOKEN_RESPONSE.localized.format(
                            parsedRefreshTokenResponse.toString()
                        ),
                        AuthorizationError(AuthType.WEBVIEW)
                    )
                }
            } else if (parsedLoginResponse.isBlockedSession() && isBlockedAttempt) {
                throw ImportException(
                    Strings.ALFA_CARD_IS_BLOCKED.localized,
                    AuthorizationError(AuthType.WEBVIEW)
                )
            } else if (parsedLoginResponse.isExpiredOrBlockedSession()) {
                log(loggingEnabled, 
                    debugLog,
                    "Session is expired or blocked, registering again"
                )
                // The true flag is carried through the auth handler into the next login.
                registerInWebView(openWebView, onSuccess, true)
            } else if (parsedLoginResponse.operationId == "Exception") {
                throw ImportException(
                    parsedLoginResponse.header?.faultMessage ?: "",
                    AuthorizationError(AuthType.WEBVIEW)
                )
            } else if (parsedLoginResponse.operationId != "Authorization:LoginResult") {
                throw ImportException(
                    Strings.ALFA_UNEXPECTED_OPERATION_ID.localized.format(parsedLoginResponse.operationId.toString()),
                    AuthorizationError(AuthType.WEBVIEW)
                )
            } else if (parsedLoginResponse.header?.status == "GENERAL_EXCEPTION") {
                throw ImportException(
                    parsedLoginResponse.header!!.description ?: "",
                    AuthorizationError(AuthType.WEBVIEW)
                )
            } else if (parsedLoginResponse.header?.status != "STATUS_OK") {
                throw ImportException(
                    Strings.ALFA_UNEXPECTED_LOGIN_HEADER_STATUS.localized.format(parsedLoginResponse.header?.status.toString()),
                    AuthorizationError(AuthType.WEBVIEW)
                )
            }
        }
    }

    /**
     * Returns at once; registration, login and data loading all run in the launched coroutine, and
     * their result or failure reaches the caller through onSuccess or the exception handler.
     */
    fun startImport(
        fromDate: String,
        connectDataString: String,
        openWebView: suspend (String, Boolean, AlfaAuthHandler) -> Unit,
        onSuccess: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        loggingEnabled: Boolean
    ) {
        this.loggingEnabled = loggingEnabled
        this.fromDate = fromDate
        // Clears the log so the serialized log covers only this run.
        debugLog.clear()
        connectData = ConnectData.initConnectData(connectDataString)
        scope = createIoScope()
        scope.launch(exceptionHandler(onSuccess, debugLog)) {
            httpClient = HttpClientBuilder.create(
                useCookies = false,
                logs = debugLog
            )
            sessionId = randomUuid()
            // An empty device id gets a new UUID, which is stored in connectData so the authorize
            // URL, the DEVICE-ID header and the saved connection data all carry the same id.
            if (connectData.deviceId.isEmpty()) {
                connectData = connectData.copy(
                    deviceId = randomUuid()
                )
            }

            // registered is set only by the auth handler, so a first run always goes through the
            // web view.
            if (!connectData.registered) {
                registerInWebView(openWebView, onSuccess)
            } else {
                login(openWebView, onSuccess)
            }
        }
    }
}
