package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.BankImportFlow
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.model.VtbSecurityCode
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.CoroutineScopes.createIoScope
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.util.hasConnectData
import com.lanbevan.bankimport.vtb.model.web.VtbAuthorizationData
import com.lanbevan.bankimport.webview.InterceptedRequest
import com.lanbevan.bankimport.webview.UrlTransformer
import com.lanbevan.bankimport.webview.WebViewAction
import com.lanbevan.bankimport.webview.WebViewInterceptor
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.parse
import io.ktor.http.parseUrlEncodedParameters
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * VTB through its web site. The first time, the user signs in in a web view: the login form's
 * request gives the credentials, fingerprint and user agent, the bank's SMS code confirms them and
 * the refresh token is kept as connect data. Later runs renew the session from it without a login.
 */
class VtbWebImport(override val di: DI) : BankImportFlow, DIAware {

    private val client: VtbWebClient by instance()
    private val accounts: VtbAccounts by instance()
    private val logs: LogBuffer by instance("vtbLogs")
    private val json: Json by instance("vtbJson")

    override fun startAuthorization(
        onOpenWebView: suspend (String, WebViewInterceptor, String?) -> Unit,
        onFinish: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        connectionData: String,
        startDate: String,
        onSecurityCodeNeeded: suspend (SecurityCodeInfo, ApiResult<*, BankImportError>, (String) -> Unit) -> Unit
    ) {
        logs.clear()
        val scope = createIoScope()
        scope.launch(exceptionHandler(onFinish, logs)) {
            if (connectionData.hasConnectData) {
                val saved = json.decodeFromString<VtbAuthorizationData>(connectionData)
                client.userAgent = saved.userAgent
                client.cookies = saved.cookies
                val refreshToken = client.refreshBearerToken(saved)
                // An empty token means the bank refused the saved session: the user has to sign in again.
                onFinish(
                    if (refreshToken.isEmpty()) error(Strings.VTB_SESSION_EXPIRED.localized, logs, AuthorizationError(AuthType.WEBVIEW))
                    else loadData(VtbAuthorizationData(refreshToken, client.cookies, saved), startDate)
                )
                return@launch
            }
            onOpenWebView(LOGIN_URL, LoginFormInterceptor { data ->
                scope.launch(exceptionHandler(onFinish, logs)) {
                    client.userAgent = data.userAgent
                    client.cookies = data.cookies
                    val firstFactor = client.sendFirstFactor(data)
                    val sessionDataKey = firstFactor.additionalProperties.sessionDataKey
                    onSecurityCodeNeeded(VtbSecurityCode, ApiResult.Success<String, BankImportError>(sessionDataKey)) { code ->
                        scope.launch(exceptionHandler(onFinish, logs)) {
                            val tokens = client.checkSms(data, sessionDataKey, code)
                            val authorized = VtbAuthorizationData(tokens.refreshToken, client.cookies, data)
                            val refreshToken = client.refreshBearerToken(authorized)
                            onFinish(loadData(VtbAuthorizationData(refreshToken, client.cookies, authorized), startDate))
                        }
                    }
                }
            }, null)
        }
    }

    /** Accounts, then the operations since startDate (dd.MM.yyyy); the session is returned as connect data. */
    private suspend fun loadData(session: VtbAuthorizationData, startDate: String): ApiResult<BankImportData, BankImportError> {
        val accountList = accounts.load()
        val operations = client.getOperations(DateFormat("dd.MM.yyyy").parse(startDate).utc, DateTime.now())
        val importAccounts = accountList.map { BankImportAccount(it, DateFormatPattern.Vtb) }
        val importTransactions = operations.toBankImportTransactions(accountList.associate { it.id to it.id }, session.login)
        logs.appendAll(importAccounts)
        logs.appendAll(importTransactions)
        return ApiResult.Success(BankImportData(importAccounts, importTransactions, json.encodeToString(session), logs.serialize()))
    }

    /**
     * Reads the login form's token request (credentials, grant type, fingerprint, user agent,
     * cookies) and ends the page there.
     */
    private class LoginFormInterceptor(private val onLogin: (VtbAuthorizationData) -> Unit) : WebViewInterceptor {
        private var data: VtbAuthorizationData? = null

        override fun shouldBlockRequest(request: InterceptedRequest): Boolean {
            if (request.url.startsWith(TOKEN_URL) && request.body.isNotEmpty()) {
                val form = request.body.parseUrlEncodedParameters()
                val headers = request.headers.mapKeys { it.key.lowercase() }
                data = VtbAuthorizationData(
                    userAgent = headers["user-agent"] ?: "",
                    fingerprint = headers["x-finger-print"] ?: "",
                    cookies = headers["cookie"] ?: "",
                    refreshToken = null,
                    idToken = "",
                    login = form["login"] ?: form["cardNumber"] ?: "",
                    password = form["password"] ?: "",
                    grantType = form["grant_type"] ?: "password"
                )
            }
            return true
        }

        override fun decideNavigation(url: String?, transformer: UrlTransformer?): WebViewAction =
            if (data != null) WebViewAction.FINISH else WebViewAction.CONTINUE

        override fun finishLoading(transformer: UrlTransformer) {
            data?.let(onLogin)
        }
    }

    private companion object {
        const val LOGIN_URL = "https://online.vtb.ru/login"
        const val TOKEN_URL = "https://sso-app4.vtb.ru/oauth2/token"
    }
}
