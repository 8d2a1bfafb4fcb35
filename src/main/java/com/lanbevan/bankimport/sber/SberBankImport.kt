/*
 * Authenticates a user against the bank's mobile API and hands each outcome to caller callbacks.
 * import resets the log, parses the connect data, cancels any earlier run and launches one
 * coroutine. That coroutine validates the input, rebuilds the HTTP client from the stored cookies
 * and picks a path: renew a saved session, log in with a saved guid, or register the device
 * through an SMS code. The SMS path is split in two: requestCode reports the code request through
 * doOnRequestCode and returns, and registration goes on only when the caller invokes the supplied
 * continuation. connectData is the state shared by these steps, and every request goes through
 * postWithLogRedirect, which logs parameter names and sizes rather than values.
 */
package com.lanbevan.bankimport.sber

import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.MobileSdkDataProvider
import com.lanbevan.bankimport.model.SberSecurityCode
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.sber.headers.buildAppInfoRequest
import com.lanbevan.bankimport.sber.headers.confirmSms
import com.lanbevan.bankimport.sber.headers.createPin
import com.lanbevan.bankimport.sber.headers.isLoginFailed
import com.lanbevan.bankimport.sber.headers.loginData
import com.lanbevan.bankimport.sber.headers.postCsaLoginUrl
import com.lanbevan.bankimport.sber.headers.register
import com.lanbevan.bankimport.sber.headers.renewSessionUrl
import com.lanbevan.bankimport.sber.model.AuthData
import com.lanbevan.bankimport.sber.model.ConnectData
import com.lanbevan.bankimport.sber.model.Device
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.HttpClientBuilder
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.CoroutineScopes.createIoScope
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.util.formatError
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.util.isLoginValid
import com.lanbevan.bankimport.util.isPasswordValid
import com.lanbevan.bankimport.util.parseError
import com.lanbevan.bankimport.sber.headers.isSuccessful
import com.lanbevan.bankimport.sber.headers.parseAuthData
import com.lanbevan.bankimport.sber.headers.parseRegistrationData

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.parseServerSetCookieHeader

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SberBankImport {

    /**
     * Rebuilt by setupHttpClient at the start of every import run, and every request method
     * assumes it is already initialized.
     */
    private lateinit var httpClient: HttpClient
    /**
     * Set from the connect data string by import. The request methods read the device, guid and
     * auth data from it, and requestCode and registerAndLoadData write the guid and auth data
     * back.
     */
    private lateinit var connectData: ConnectData
    /**
     * Replaced on each import after the old one is cancelled, so coroutines of an earlier run stop
     * instead of working against the new state.
     */
    private var scope = createIoScope()
    /**
     * Shared by every request of a run and cleared at the start of each import.
     */
    private val logger: LogBuffer = LogBuffer()

    /**
     * Called once per run, after connectData is set and before any request, because the client's
     * cookies come from the stored auth data.
     */
    private suspend fun setupHttpClient(logger: LogBuffer) {
        val cookieString = connectData.auth.api.cookie

        // The stored cookie is the set-cookie headers joined with ", " by login, so splitting on
        // a ',' that starts a new name=value pair recovers one header per entry, e.g.
        // "a=1; Path=/, b=2" gives two cookies. A blank string yields no cookies.
        if (::httpClient.isInitialized) httpClient.close()
        httpClient = HttpClientBuilder.create(
            cookies = cookieString.takeIf { it.isNotBlank() }
                ?.split(Regex(",(?=\\s*[^;,=\\s]+=)"))
                ?.map { parseServerSetCookieHeader(it) }
                ?: emptyList(),
            logs = logger
        )
    }

    private suspend fun login(
        login: String,
        auth: AuthData
    ): ApiResult<String, BankImportError> {
        // Unlike the registerApp.do and login.do calls, this request goes to the host returned in
        // the auth data and sends its token, so auth must come from a parsed createPin or login
        // response.
        val loginUrl = postCsaLoginUrl(auth.host)
        val loginData = buildAppInfoRequest(login, auth.token)
        // Read as a raw HttpResponse rather than a String because the set-cookie headers are
        // needed below.
        val httpResult = httpClient.postWithLogRedirect<HttpResponse>(
            urlString = loginUrl,
            logger = logger,
            host = auth.host,
            body = loginData,
        )

        // Only exactly 200 counts as success; any other status, including a redirect, is reported
        // as an AuthorizationError.
        if (httpResult.status != HttpStatusCode.OK) {
            return error(
                "Login failed [code=${httpResult.status}]",
                logger,
                AuthorizationError(login.getAuthType())
            )
        }

        // All set-cookie headers are joined with ", " so the value can be stored as one string and
        // split again where a new name=value pair starts. If there is no set-cookie header, login
        // fails even with status 200.
        val cookie = httpResult.headers.getAll("set-cookie")
            ?.joinToString(", ")
            ?: run {
                return error(
                    Strings.LOGIN_FAILED_EMPTY_COOKIE.localized,
                    logger,
                    AuthorizationError(login.getAuthType())
                )
            }

        // The cookie string is returned, not stored; both callers put it into authData.cookie
        // before loading data.
        return ApiResult.Success(cookie)
    }

    private suspend fun requestCode(
        login: String,
        namDevice: Device,
    ): ApiResult<String, BankImportError> {
        val url = "https://online.sberbank.ru:4477/CSAMAPI/registerApp.do"
        val registerBody = register(login, namDevice)
        // Registers the device for this login; a successful response carries the guid that the
        // later registration and login requests need.
        val response = httpClient.postWithLogRedirect<String>(
            urlString = url,
            logger = logger,
            body = registerBody,
            host = "online.sberbank.ru",
        )

        if (!response.isSuccessful()) {
            return error(
                Strings.CHECK_CREDENTIALS.localized.formatError(response.parseError()),
                logger,
                AuthCredentialsError(login.getAuthType())
            )
        }

        val registrationData = response.parseRegistrationData()
        val guid = registrationData.guid
        // The guid is saved into connectData before the checks, so an empty guid from the server
        // also replaces any earlier saved guid.
        connectData.auth.guid = guid

        if (guid.isEmpty()) {
            return error(Strings.GUID_IS_EMPTY.localized, logger, AuthorizationError(login.getAuthType()))
        }

        // Only SMS confirmation is handled; any other confirmation type stops here, although the
        // guid has already been saved.
        if (!registrationData.isSmsConfirmationType) {
            return error(
                Strings.WRONG_CONFIRM_INFO.localized,
                logger,
                AuthorizationError(login.getAuthType())
            )
        }

        return ApiResult.Success(guid)
    }

    private suspend fun registerAndLoadData(
        login: String,
        password: String,
        smsCode: String,
        fromDate: String,
    ): ApiResult<BankImportData, BankImportError> {
        // Needs the guid saved by the first requestCode; an empty guid means no code request has
        // succeeded for this connect data.
        val guid = connectData.auth.guid
        val device = connectData.device

        if (guid.isEmpty()) {
            return error(Strings.GUID_IS_EMPTY.localized, logger, AuthorizationError(login.getAuthType()))
        }

        // Confirm code
        val confirmedSmsBody = confirmSms(login, device.model, smsCode, guid)
        // The three calls must run in this order: the SMS code confirms the registration for this
        // guid, createPin then sets up the credentials with the password, and only the createPin
        // response yields the auth data that login needs.
        val confirmedSms = httpClient.postWithLogRedirect<String>(
            urlString = "https://online.sberbank.ru:4477/CSAMAPI/registerApp.do",
            logger = logger,
            body = confirmedSmsBody,
            host = "online.sberbank.ru",
        )

        // A rejected code is reported as SmsCodeError, so the caller can tell it apart from other
        // authorization failures.
        if (!confirmedSms.isSuccessful()) {
            return error(
                Strings.CONFIRM_CODE_FAILED.localized.formatError(confirmedSms.parseError()),
                logger,
                SmsCodeError(login.getAuthType())
            )
        }

        // Create pin
        val createPinBody = createPin(login, password, guid, device)
        val createPin = httpClient.postWithLogRedirect<String>(
            urlString = "https://online.sberbank.ru:4477/CSAMAPI/registerApp.do",
            logger = logger,
            body = createPinBody,
            host = "online.sberbank.ru",
        )

        if (!createPin.isSuccessful()) {
            return error(
                Strings.CREATE_PIN_FAILED.localized.formatError(createPin.parseError()),
                logger,
                AuthorizationError(login.getAuthType())
            )
        }

        val authData = createPin.parseAuthData()
        // Auth data is stored in connectData before login, so the host and token are kept even if
        // the following login fails.
        connectData.auth.api = authData

        return when (val loginResult = login(login, authData)) {
            is ApiResult.Success -> {
                val cookie = loginResult.value
                authData.cookie = cookie

                loadData(login, authData, fromDate)
            }
            is ApiResult.Failure -> ApiResult.Failure(loginResult.error)
        }
    }

    private suspend fun loginAndLoadData(
        login: String,
        password: String,
        fromDate: String
    ): ApiResult<BankImportData, BankImportError> {
        val device = connectData.device
        // Uses the saved guid with the password instead of an SMS code; this path serves a device
        // registered in an earlier run.
        val loginBody = loginData(login, password, connectData.auth.guid, device)
        val loginJson = httpClient.postWithLogRedirect<String>(
            urlString = "https://online.sberbank.ru:4477/CSAMAPI/login.do",
            logger = logger,
            body = loginBody,
            host = "online.sberbank.ru",
        )

        if (!loginJson.isSuccessful()) {
            return error(
                Strings.LOGIN_FAILED.localized.formatError(loginJson.parseError()),
                logger,
                AuthorizationError(login.getAuthType())
            )
        }

        // Unlike in registerAndLoadData, this auth data is not written into connectData.auth.api.
        val authData = loginJson.parseAuthData()

        return when (val loginResult = login(login, authData)) {
            is ApiResult.Success -> {
                val cookie = loginResult.value
                authData.cookie = cookie
                loadData(login, authData, fromDate)
            }
            is ApiResult.Failure -> {
                return ApiResult.Failure(loginResult.error)
            }
        }
    }

    /**
     * Turns the code request into callbacks. On success, doOnRequestCode gets the code info, the
     * result holding the guid and a continuation. On failure, doOnLoadData gets the error directly
     * and no continuation is offered.
     */
    private suspend fun requestCode(
        login: String,
        password: String,
        fromDate: String,
        doOnRequestCode: suspend (SecurityCodeInfo, ApiResult<String, BankImportError>, (String) -> Unit) -> Unit,
        doOnLoadData: suspend (ApiResult<BankImportData, BankImportError>) -> Unit
    ) {
        val device = connectData.device
        // Captures the scope that is current when the code is requested. If import starts again it
        // cancels this scope, so a code entered afterwards does not start registration.
        val codeScope = scope
        when (val codeRequestResult = requestCode(login, device)) {
            is ApiResult.Success -> {
                // The third argument is a continuation: calling it with the SMS code launches
                // registration in the scope of the import that requested the code. This function
                // returns without waiting for the code.
                doOnRequestCode(
                    SberSecurityCode,
                    codeRequestResult
                ) { smsCode ->
                    codeScope.launch(exceptionHandler(doOnLoadData, logger, login)) {
                        doOnLoadData(registerAndLoadData(login, password, smsCode, fromDate))
                    }
                }
            }
            is ApiResult.Failure -> {
                val error = codeRequestResult.error
                doOnLoadData(ApiResult.Failure(error))
            }
        }
    }

    /**
     * Returns the stored auth data only when it is non-empty and the renew session request
     * succeeds; null makes import fall back to login or registration.
     */
    private suspend fun getAuthData(): AuthData? {
        val authData = connectData.auth.api
        if (authData.isEmpty()) {
            return null
        }

        // Sends no body, and passes the stored cookie explicitly in addition to the cookies the
        // client was built with.
        val renewSessionHttpResponse = httpClient.postWithLogRedirect<String>(
            urlString = renewSessionUrl(authData.host),
            logger = logger,
            body = null,
            host = authData.host,
            cookie = authData.cookie,
        )

        if (!renewSessionHttpResponse.isSuccessful()) {
            return null
        }

        return authData
    }

    /**
     * Throws instead of returning a result. import calls it inside its launched coroutine, so the
     * ImportException reaches the exception handler built from doOnLoadData.
     */
    private fun validateCredentials(login: String, password: String) {
        if (!login.isLoginValid())
            throw ImportException(
                Strings.INCORRECT_INPUT.localized,
                AuthCredentialsError(login.getAuthType())
            )

        if (!password.isPasswordValid())
            throw ImportException(
                Strings.INCORRECT_PASSWORD.localized,
                AuthCredentialsError(
                    login.getAuthType()
                )
            )
    }

    fun import(
        login: String,
        password: String,
        fromDate: String,
        connectDataString: String,
        doOnRequestCode: suspend (SecurityCodeInfo, ApiResult<String, BankImportError>, (String) -> Unit) -> Unit, // onResult to confirm code
        doOnLoadData: suspend (ApiResult<BankImportData, BankImportError>) -> Unit, // Provide result
        replaceDeviceName: Boolean = true,
    ) {
        // The log belongs to a single run, so messages from an earlier import are dropped here.
        logger.clear()
        // Replacing device name in connectData with current
        val connectDataStringDevice = when(replaceDeviceName) {
            true -> {
                val properDeviceName = MobileSdkDataProvider(login).deviceName
                // Case-sensitive replacement of every occurrence in the raw string before parsing,
                // so the device stored in connectData carries this login's device name.
                connectDataString.replace("Ledgerly Phone", properDeviceName, false)
            }
            false -> connectDataString
        }
        connectData = ConnectData.initConnectData(connectDataStringDevice, login)
        // Cancelling before creating the new scope stops any running import of this instance.
        // import itself returns at once, and every result arrives through the callbacks.
        scope.cancel()
        scope = createIoScope()

        scope.launch(exceptionHandler(doOnLoadData, logger, login)) {
            validateCredentials(login, password)
            setupHttpClient(logger)

            // Fallback order: a saved session that renews goes straight to loadData; otherwise a
            // saved guid allows a password login; if that login is reported as failed, or there is
            // no guid, the device is registered again through an SMS code.
            val authData = getAuthData()
            if (authData == null) {
                if (connectData.auth.guid.isNotEmpty()) {
                    val loginResponse = loginAndLoadData(login, password, fromDate)
                    // Only a failure that isLoginFailed recognizes leads to a new code request;
                    // other results are passed to doOnLoadData unchanged.
                    if (loginResponse.isLoginFailed()) {
                        requestCode(
                            login,
                            password,
                            fromDate,
                            doOnRequestCode,
                            doOnLoadData
                        )
                    } else {
                        doOnLoadData(loginResponse)
                    }
                } else {
                    requestCode(login, password, fromDate, doOnRequestCode, doOnLoadData)
                }
            } else {
                doOnLoadData(loadData(login, authData, fromDate))
            }
        }
    }

    /**
     * Throws UnsupportedOperationException for any arguments, so each path that reaches it ends in
     * an exception handled by the launching coroutine's handler instead of a returned result.
     */
    private suspend fun loadData(
        login: String,
        authData: AuthData,
        fromDate: String
    ): ApiResult<BankImportData, BankImportError> = throw UnsupportedOperationException("Mobile sber import is no more supported")

    // Posts a form request with host and cookie headers, then logs the request parameter names and the response size.
    private suspend inline fun <reified T> HttpClient.postWithLogRedirect(
        urlString: String,
        logger: LogBuffer,
        host: String,
        cookie: String = "",
        body: Parameters? = null,
    ): T {
        // Host is set from the argument rather than from the URL, and Cookie is always appended,
        // as an empty string when none is given.
        val response = post<T> {
            headers {
                append(HttpHeaders.Host, host)
                append(HttpHeaders.Cookie, cookie)
            }
            url(urlString)
            // Without body parameters the request carries no form content.
            body?.let { this.body = FormDataContent(it) }
        }
        logger.addMessage(
            mapOf(
                "url" to urlString,
                "request" to (body?.names()?.toString() ?: "null"),
                "cookie" to if (cookie.isEmpty()) "" else "<${cookie.length} chars>",
                "headers" to "null",
            ).entries.toString()
        )
        // In these calls T is only String or HttpResponse. A String response is already text; any
        // other T is cast to HttpResponse and read so that its length can be logged.
        val responseText = if (response is String) {
            response
        } else {
            (response as HttpResponse).readText()
        }
        logger.addMessage("response length=${responseText.length}")
        // The typed response is returned as received, so callers that ask for HttpResponse still
        // get its status and headers.
        return response
    }
}
