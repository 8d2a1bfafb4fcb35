/*
 * Imports bank accounts and transactions by logging in through a step-based auth service and then
 * calling the bank's data API. The public importData launches runImport on an IO scope. runImport
 * formats the start date, opens an HTTP client and calls getData, which restores ConnectData from
 * its serialized form, logs in if needed and fetches the data. Login either refreshes a token, or
 * runs logout, createCid, authByPhone, confirmOtp, an optional confirmPassword, completeAuth and
 * requestToken in that order; deviceApiAuth then gets the API session id. Each request writes a
 * summary to the shared LogBuffer and passes its reply through parseResponse, which stores cookies
 * in connectData and turns failures into StepException (restart login) or ImportException.
 */
package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.CryptoUtils
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportErrorType
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.model.TinkoffSecurityCodeFirstRun
import com.lanbevan.bankimport.model.TinkoffSecurityCodeRepeated
import com.lanbevan.bankimport.tinkoff.api.TinkoffHeaders
import com.lanbevan.bankimport.tinkoff.api.appendDefaultHeaders
import com.lanbevan.bankimport.tinkoff.api.buildAccessParams
import com.lanbevan.bankimport.tinkoff.api.buildAuthorizeParams
import com.lanbevan.bankimport.tinkoff.api.buildOperationsParams
import com.lanbevan.bankimport.tinkoff.api.buildOtpParams
import com.lanbevan.bankimport.tinkoff.api.buildPasswordParams
import com.lanbevan.bankimport.tinkoff.api.buildPhoneParams
import com.lanbevan.bankimport.tinkoff.api.buildRefreshParams
import com.lanbevan.bankimport.tinkoff.api.buildTokenParams
import com.lanbevan.bankimport.tinkoff.api.convertAccounts
import com.lanbevan.bankimport.tinkoff.api.convertTransactions
import com.lanbevan.bankimport.tinkoff.api.fetchApiJson
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.parseAccountsAndTransactions
import com.lanbevan.bankimport.tinkoff.api.parseAuthError
import com.lanbevan.bankimport.tinkoff.api.parseCommonStep
import com.lanbevan.bankimport.tinkoff.api.parseCompleteStep
import com.lanbevan.bankimport.tinkoff.api.parseOtpStep
import com.lanbevan.bankimport.tinkoff.api.parseSessionId
import com.lanbevan.bankimport.tinkoff.api.parseToken
import com.lanbevan.bankimport.tinkoff.model.AuthError
import com.lanbevan.bankimport.tinkoff.model.AuthStep
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.CompleteStepResponse
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.tinkoff.model.OtpStepResponse
import com.lanbevan.bankimport.tinkoff.model.TokenResponse
import com.lanbevan.bankimport.tinkoff.model.setCurrentDate
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.CoroutineScopes
import com.lanbevan.bankimport.util.HttpClientBuilder
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.ensureSyncIDsAreUniqueButSanitized
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.util.getSmsCode
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.parse
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.Cookie
import io.ktor.http.setCookie
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Keeps per-import state in fields, reset on each call: logger in importData, httpClient and
 * loggedIn in runImport, connectData in getData. verbose is handed to every log call and to the
 * account and transaction converters.
 */
class TinkoffBankImport(
    private var verbose: Boolean = false
) {

    /**
     * Replaced in getData from the serialized string, then rebuilt with copy() as cid, tokens and
     * session id arrive; parseResponse also assigns its cookie in place. Reading it before getData
     * runs throws UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var connectData: ConnectData

    /**
     * Created in runImport for one import and closed in its finally block; every request method
     * reads it, so none of them may run after runImport returns.
     */
    private lateinit var httpClient: HttpClient

    /**
     * Gets a summary of each request and its reply; cleared in importData and serialized into the
     * BankImportData result, and also passed to error() and exceptionHandler for failure reports.
     */
    private val logger = LogBuffer()

    /** The connection was made before: the device must be authorised again (repeated code prompt). */
    private var loggedIn = false

    /**
     * Thrown only by parseResponse when the server asks for a new authorization; authorize catches
     * it, logs out, clears the refresh token and starts the login again.
     */
    inner class StepException : Exception()

    /**
     * Авторизация по номеру телефона.
     *
     * @param phone Номер телефона.
     * @return [OtpStepResponse] — результат шага авторизации.
     * @throws ImportException Если запрос завершился ошибкой, отличной от [ClientRequestException].
     */
    private suspend fun authByPhone(phone: String): OtpStepResponse {
        /**
         * Sends the phone number and device id as the form body, and cpswc and the cid from
         * createCid as query parameters. The reply is read as an OTP step, which confirmOtp needs.
         */
        log(verbose, logger, ">>> Авторизация по телефону...")
        val params = buildPhoneParams(phone, connectData.deviceId)
        val client = httpClient
        val url = "https://id.tinkoff.ru/auth/step"
        /**
         * This map is never null; the cid travels as a query parameter, and ktor's parameter()
         * skips null values, so a null cid is left out of the URL.
         */
        val formData: Map<String, Any?>? = mapOf("cid" to connectData.cid)
        val cookie = connectData.cookie
        var requestCookie = ""
        var requestHeaders = ""
        val result: ApiResult<HttpResponse, AuthError> = try {
            val response = client.post<HttpResponse> {
                headers {
                    append(HttpHeaders.Host, "id.tinkoff.ru")
                    // The Cookie header is sent, and logged, only when the stored cookie is
                    // neither null nor empty.
                    if (!cookie.isNullOrEmpty()) {
                        append(HttpHeaders.Cookie, cookie)
                        requestCookie = cookie
                    }
                }
                parameter("cpswc", true)
                formData?.forEach { (key, value) -> parameter(key, value) }
                url("https://id.tinkoff.ru/auth/step")
                params?.let { body = FormDataContent(it) }
                // build() takes a snapshot of the request built so far, so the logged headers
                // include the Host and Cookie headers added above.
                requestHeaders = build().headers.toString()
            }

            // The check is a case-sensitive substring match on the raw body, so "error" anywhere,
            // as a key or inside a value, routes the reply to parseAuthError; the body is read
            // again for that.
            val text: String = response.readText()
            // Ответ, содержащий "error", считается ошибкой авторизации
            if (!text.contains("error")) {
                ApiResult.Success(response)
            } else {
                val authError = response.readText().parseAuthError()
                ApiResult.Failure(authError)
            }
        } catch (e: Exception) {
            // Only ClientRequestException keeps the server's error description; any other failure,
            // such as a network error, becomes an ImportException with LOGIN_FAILED and the phone
            // auth type.
            when (e) {
                // Ошибки HTTP 4xx: описание ошибки приходит в теле ответа
                is ClientRequestException -> {
                    val response = e.response
                    val text: String = response.readText()
                    val authError = text.parseAuthError()
                    ApiResult.Failure(authError)
                }
                // Все остальное
                else -> throw ImportException(
                    Strings.LOGIN_FAILED.localized,
                    AuthorizationError(AuthType.PHONE)
                )
            }
        }

        /**
         * Map.entries.toString() gives one line such as "[url=…, request=…, cookie=…, headers=…]"
         * for each request.
         */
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

        /**
         * handleResult replaces connectData.cookie with the cookies this reply sets and parses the
         * body as an OTP step; failures throw StepException or ImportException from parseResponse.
         */
        return handleResult<OtpStepResponse>(result, mapper = OtpStepMapper)
    }

    /**
     * These named function objects are passed as the mapper to handleResult; each turns the reply
     * body text into the response type of one step.
     */
    object OtpStepMapper : (String) -> OtpStepResponse {
        override fun invoke(p1: String): OtpStepResponse = p1.parseOtpStep()
    }
    object CompleteStepMapper : (String) -> CompleteStepResponse {
        override fun invoke(p1: String): CompleteStepResponse = p1.parseCompleteStep()
    }
    /**
     * A, B and C have the same body; confirmOtp uses A and confirmPassword uses B.
     */
    object CommonStepMapperA : (String) -> CommonStepResponse {
        override fun invoke(p1: String): CommonStepResponse = p1.parseCommonStep()
    }
    object CommonStepMapperB : (String) -> CommonStepResponse {
        override fun invoke(p1: String): CommonStepResponse = p1.parseCommonStep()
    }
    object CommonStepMapperC : (String) -> CommonStepResponse {
        override fun invoke(p1: String): CommonStepResponse = p1.parseCommonStep()
    }
    /**
     * Extracts the API session id from the reply; deviceApiAuth uses it, and auth stores the
     * result as connectData.sessionId.
     */
    object StringMapper : (String) -> String {
        override fun invoke(p1: String): String = p1.parseSessionId()
    }
    /**
     * Both parse a token reply; requestToken uses A and renewToken uses B.
     */
    object TokenMapperA : (String) -> TokenResponse {
        override fun invoke(p1: String): TokenResponse = p1.parseToken()
    }
    object TokenMapperB : (String) -> TokenResponse {
        override fun invoke(p1: String): TokenResponse = p1.parseToken()
    }
    /**
     * Ignores the text and yields Unit.
     */
    object StringConsumer : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }
    /**
     * Renders the cookie as "name=value".
     */
    object HeaderFormatter : (Cookie) -> CharSequence {
        override fun invoke(p1: Cookie): CharSequence = "${p1.name}=${p1.value}"
    }

    /**
     * Here code carries the serialized ConnectData and loggedIn the caller's first-sync flag; the
     * flag is stored in the field that getData later reads.
     */
    private suspend fun runImport(
        scope: CoroutineScope,
        dateText: String,
        login: String,
        password: String,
        code: String,
        loggedIn: Boolean,
        onResult: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        smsCodeHandler: (SecurityCodeInfo, (String) -> Unit) -> Unit
    ) {
        // Converts the dd.MM.yyyy input into an ISO-8601 UTC timestamp string.
        val formattedDate = try {
            // Parses the day.month.year input and formats it as year-month-day with zero time
            // fields and a literal Z, for example "dd.MM.yyyy" text becoming
            // "yyyy-MM-ddT00:00:00Z". Unparsable text ends the import with INVALID_DATE plus the
            // parse exception text.
            val fromExt = DateFormat

            fromExt("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .format(fromExt("dd.MM.yyyy").parse(dateText))
        } catch (e: Exception) {
            throw ImportException(
                "${Strings.INVALID_DATE.localized}: $e",
                AuthCredentialsError(login.getAuthType())
            )
        }

        this.loggedIn = loggedIn
        // expectSuccess = false and logs = logger are handed to HttpClientBuilder; each import
        // gets a new client, which this method alone closes.
        val httpClient = HttpClientBuilder.create(expectSuccess = false, logs = logger)
        this.httpClient = httpClient

        try {
            // By position, formattedDate fills getData's phoneAuthCode parameter and code its
            // serializedConnectData parameter, so the date reaches fetchAccountsAndTransactions as
            // dateTo.
            getData(login, password, formattedDate, code) { info ->
                scope.async {
                    getSmsCode(info, smsCodeHandler)
                }
            }.also {
                // onResult runs inside the try, so the client is still open while the caller
                // handles the result.
                onResult(it)
            }
        } finally {
            // The client is closed even when getData or onResult throws.
            httpClient.close()
        }
    }

    // Получить или обновить токен; если шаг прерван, разлогиниться и авторизоваться заново
    private suspend fun authorize(login: String,
                                  password: String,
                                  codeProvider: (SecurityCodeInfo) -> Deferred<String>,
                                  firstAttempt: Boolean) {
        // Uses the full login when no refresh token is stored and the refresh path otherwise; a
        // normal return ends the method, and only StepException leads to the retry below.
        try {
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
            connectData = connectData.copy(refreshToken = "")
        }
        log(verbose, logger, ">>> Повторная авторизация:")
        // Retries keep going through obtainToken for as long as it throws StepException; an
        // ImportException ends the chain.
        authorize(login, password, codeProvider, firstAttempt)
        return
    }

    /**
     * obtainToken passes the code from completeAuth as login, and buildTokenParams builds the form
     * body from it.
     */
    private suspend fun requestToken(login: String): TokenResponse {
        log(verbose, logger, ">>> Запрашиваем токен:")
        val tokenParams = buildTokenParams(login)
        val client = httpClient
        val urlString = "https://id.tinkoff.ru/auth/token"
        var tokenHeaders = ""
        val sentCookie = connectData.cookie
        var receivedCookie = ""
        val tokenResponse: ApiResult<HttpResponse, AuthError> = try {
            val response = client.post<HttpResponse> {
                headers {
                    // The stored cookie is passed to appendDefaultHeaders, and its callback hands
                    // back the cookie text that is logged as receivedCookie.
                    appendDefaultHeaders("id.tinkoff.ru", true, null, sentCookie, false) {
                        receivedCookie = it
                    }
                }
                parameter("cpswc", true)
                url(urlString)
                if (tokenParams != null) {
                    body = FormDataContent(tokenParams)
                }
                tokenHeaders = headers.build().toString()
            }
            // Сервер может вернуть ошибку в теле успешного ответа
            if (response.readText().contains("error")) {
                ApiResult.Failure(response.readText().parseAuthError())
            } else {
                ApiResult.Success(response)
            }
        } catch (tokenError: Exception) {
            if (tokenError !is ClientRequestException) {
                throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
            }
            ApiResult.Failure(tokenError.response.readText().parseAuthError())
        }
        logger.addMessage(mapOf(
                "url" to urlString,
                "request" to "${tokenParams?.entries() ?: tokenParams.toString()}",
                "cookie" to receivedCookie,
                "headers" to tokenHeaders
        ).entries.toString())
        // On success the token reply's cookies replace connectData.cookie, and the body becomes a
        // TokenResponse for obtainToken.
        return handleResult(tokenResponse, mapper = TokenMapperA)
    }

    // The complete-authorization step, which posts to the auth step endpoint
    // and turns the reply into a result.

    private suspend fun completeAuth(): CompleteStepResponse {
        log(verbose, logger, ">>> Завершаем авторизацию")

        // Inside with, cookie and cid refer to this ConnectData instance, which is the one
        // parseResponse later assigns the new cookie to.
        with(connectData) {
            val completeStepUrl = "https://id.tinkoff.ru/auth/step"
            // The only form field is the step name complete; the session itself is identified by
            // the cid query parameter and the cookie.
            val parameters = Parameters.build { append("step", AuthStep.complete.name) }
            var sentCookie = ""
            var sentHeaders: String? = ""
            val completeStepResult: ApiResult<HttpResponse, AuthError> = try {
                val response = httpClient.post<HttpResponse> {
                    headers {
                        append(HttpHeaders.Host, "id.tinkoff.ru")
                        // An empty but non-null cookie is still sent as a Cookie header here,
                        // unlike in authByPhone.
                        cookie?.let {
                            append(HttpHeaders.Cookie, it)
                            sentCookie = it
                        }
                    }
                    parameter("cpswc", true)
                    cid?.let { parameter("cid", it) }
                    url(completeStepUrl)
                    body = FormDataContent(parameters)
                    sentHeaders = build().headers.toString()
                }
                // A reply body mentioning "error" is treated as a failed step
                if (!response.readText().contains("error")) {
                    ApiResult.Success(response)
                } else {
                    ApiResult.Failure(response.readText().parseAuthError())
                }
            } catch (e: Exception) {
                if (e !is ClientRequestException) {
                    throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
                }
                ApiResult.Failure(e.response.readText().parseAuthError())
            }
            logger.addMessage(
                mapOf(
                    "url" to completeStepUrl,
                    "request" to parameters.entries().toString(),
                    "cookie" to sentCookie,
                    "headers" to sentHeaders.toString()
                ).entries.toString()
            )
            // Behaves like handleResult: the cookies are saved and the body is decoded straight
            // into CompleteStepResponse, whose code goes on to requestToken.
            return parseResponse(completeStepResult, true) { body ->
                Json.decodeFromString(CompleteStepResponse.serializer(), body)
            }
        }
    }


    private suspend fun obtainToken(
        login: String,
        password: String,
        codeProvider: (SecurityCodeInfo) -> Deferred<String>,
        allowRetry: Boolean,
    ) {
        // With an empty password it only logs and returns, so authorize returns with the tokens
        // unchanged.
        if (password.isEmpty()) {
            log(verbose, logger, "Ошибка: не удалось получить пароль для входа")
            return
        }
        // Any logout failure, StepException included, is logged and ignored, so a missing or stale
        // session does not stop a fresh login.
        try {
            log(verbose, logger, ">>> Предварительный логаут...")
            logout()
        } catch (e: Exception) {
            log(verbose, logger, "Ошибка предварительного логаута: ${e.cause} ${e.message}")
        }
        // The cid has to be stored first, because authByPhone and the later steps read it from
        // connectData.
        val cidResponse = createCid()
        connectData = connectData.copy(cid = cidResponse.cid)
        val otpResponse = authByPhone(login)
        // allowRetry picks the repeated-prompt info over the first-run info when asking the user
        // for the code.
        val passwordResponse = confirmOtp(otpResponse, codeProvider, allowRetry)
        // The password is sent only when the OTP reply asks for the password step; its reply is
        // dropped, but its cookies are still saved by parseResponse.
        if (passwordResponse.step == AuthStep.password) {
            confirmPassword(passwordResponse, password)
        }
        val authResponse = completeAuth()
        val code = authResponse.code
        val tokenResponse = requestToken(code)
        // authTypeSetDate is stored next to the new tokens because renewToken sends it with every
        // refresh request.
        connectData = connectData.copy(
            accessToken = tokenResponse.accessToken,
            refreshToken = tokenResponse.refreshToken,
            idToken = tokenResponse.idToken,
            authTypeSetDate = DateTime.now().format("yyyy-MM-dd HH:mm:ss"),
        )
    }

    // Exchanges the refresh token for a new token set and stores it in connectData.
    private suspend fun renewToken(sid: String) {
        // authorize passes the login as sid; the refresh request is built from the stored refresh
        // token, the device id, the login and authTypeSetDate.
        val tokenRequest = buildRefreshParams(connectData.refreshToken,
                connectData.deviceId, sid, connectData.authTypeSetDate)
        var cookie = ""
        var headers = ""
        val result: ApiResult<HttpResponse, AuthError> = try {
            with(httpClient) {
                val response = post<HttpResponse> {
                    // this.headers is needed because the local var headers shadows the builder's
                    // property inside this lambda; the plain assignment below sets the local
                    // String.
                    this.headers {
                        // Unlike the other steps, no stored cookie is passed here: the cookie
                        // argument is an empty string.
                        appendDefaultHeaders("id.tinkoff.ru", true, null, "", false) { cookie = it }
                    }
                    parameter("cpswc", true)
                    url("https://id.tinkoff.ru/auth/token")
                    if (tokenRequest != null) {
                        body = FormDataContent(tokenRequest)
                    }
                    headers = build().headers.names().toString()
                }
                val responseStr = response.readText()
                return@with if (responseStr.contains("error")) {
                    ApiResult.Failure(response.readText().parseAuthError())
                } else {
                    ApiResult.Success(response)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is ClientRequestException -> {
                    ApiResult.Failure(
                        e.response.readText().parseAuthError()
                    )
                }
                else -> {
                    throw ImportException(
                        Strings.LOGIN_FAILED.localized,
                        AuthorizationError(AuthType.PHONE)
                    )
                }
            }
        }
        // For this request only names are logged: parameter names, cookie names from cookieNames
        // and header names, with no values.
        logger.addMessage(
            mapOf(
            "url" to "https://id.tinkoff.ru/auth/token",
            "request" to (if (tokenRequest is Parameters) tokenRequest.names().toString() else tokenRequest.toString()),
            "cookie" to cookieNames(cookie),
            "headers" to headers
        ).entries.toString())
        val tr = handleResult<TokenResponse>(result, mapper = TokenMapperB)
        // Only the three tokens change; authTypeSetDate keeps the value set by the last full
        // login.
        connectData = connectData.copy(accessToken = tr.accessToken,
                refreshToken = tr.refreshToken, idToken = tr.idToken)
    }

    /**
     * For "a=1; b=2" this gives "[a, b]"; an empty string gives "[]" because the blank piece is
     * filtered out.
     */
    private fun cookieNames(cookie: String): String =
        cookie.split(";")
            .map { it.substringBefore("=").trim() }
            .filter { it.isNotEmpty() }
            .toString()

    // Ends the session on the server and then clears the session data kept locally.
    private suspend fun logout() {
        // Sends a GET with the current id token as id_token_hint; the cookie and session id are
        // cleared afterwards only if the reply passes parseResponse.
        log(verbose, logger, ">>> Разлогин")
        val requestUrl = "https://id.tinkoff.ru/auth/logout"
        val params = mapOf("id_token_hint" to connectData.idToken)
        val cookie = connectData.cookie
        // Ref.ObjectRef is a mutable holder that TinkoffHeaders writes the sent cookie text into,
        // so it can be logged after the request.
        val cookieLog = Ref.ObjectRef<String>()
        cookieLog.element = ""
        val headersLog = Ref.ObjectRef<String>()
        headersLog.element = ""

        val result: ApiResult<HttpResponse, AuthError> = try {
            val response = httpClient.get<HttpResponse> {
                // The stored cookie, or an empty string when it is null, is passed to
                // TinkoffHeaders, which adds the headers to this builder.
                headers { TinkoffHeaders("id.tinkoff.ru", false, null, cookie ?: "", false, cookieLog).buildHeaders(this) }
                parameter("cpswc", true)
                params.forEach { (key, value) -> parameter(key, value) }
                url(requestUrl)
                headersLog.element = build().headers.toString()
            }
            // A body mentioning "error" is treated as an authorization failure.
            if (response.readText().contains("error")) {
                ApiResult.Failure(response.readText().parseAuthError())
            } else {
                ApiResult.Success(response)
            }
        } catch (e: Exception) {
            if (e !is ClientRequestException) {
                throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
            }
            ApiResult.Failure(e.response.readText().parseAuthError())
        }

        // This request has no form body, so "null" is logged as literal text.
        logger.addMessage(
            mapOf(
                "url" to requestUrl,
                "request" to "null",
                "cookie" to cookieLog.element,
                "headers" to headersLog.element.toString()
            ).entries.toString()
        )
        when (val logged: Any = result) {
            is String -> logger.addMessage(logged)
            is HttpResponse -> logger.addMessage(logged.readText())
        }

        // A failure throws here and skips the clearing below; on success the cookies it saves are
        // overwritten with the empty string right after.
        parseResponse(result, true) { it }

        connectData = connectData.copy(
            cookie = "",
            sessionId = "",
            idToken = ""
        )
    }

    // Sends the password to the auth step endpoint and hands the answer to the common result handler.
    private suspend fun confirmPassword(
        step: CommonStepResponse,
        password: String
    ): CommonStepResponse {
        // Sends the password together with the current step name in the form body, and cpswc and
        // cid as query parameters.
        log(verbose, logger, ">>> Ввод пароля:")

        val requestBody = buildPasswordParams(password, step.step)
        val stepUrl = "https://id.tinkoff.ru/auth/step"
        val cid = connectData.cid
        val cookie = connectData.cookie
        var sentCookie = ""
        var requestHeaders = ""

        val result: ApiResult<HttpResponse, AuthError> = try {
            val response = httpClient.post<HttpResponse> {
                headers {
                    append(HttpHeaders.Host, "id.tinkoff.ru")
                    cookie?.let { append(HttpHeaders.Cookie, it) }
                    sentCookie = cookie ?: ""
                }
                parameter("cpswc", true)
                if (cid != null) {
                    parameter("cid", cid)
                }
                url("https://id.tinkoff.ru/auth/step")
                if (requestBody != null) {
                    body = FormDataContent(requestBody)
                }
                // The Cookie header is removed, ignoring case, before the request headers are
                // logged, and the cookie itself is logged only as "<hidden>".
                requestHeaders = build().headers.entries()
                    .filter { !it.key.equals(HttpHeaders.Cookie, ignoreCase = true) }
                    .toString()
            }
            if (!response.readText().contains("error")) {
                ApiResult.Success(response)
            } else {
                ApiResult.Failure(response.readText().parseAuthError())
            }
        } catch (e: Exception) {
            if (e !is ClientRequestException) {
                throw ImportException(
                    Strings.LOGIN_FAILED.localized,
                    AuthorizationError(AuthType.PHONE)
                )
            }
            ApiResult.Failure(e.response.readText().parseAuthError())
        }

        logger.addMessage(
            mapOf(
                "url" to stepUrl,
                "request" to (if (requestBody is Parameters) requestBody.names().toString() else requestBody.toString()),
                "cookie" to (if (sentCookie.isEmpty()) "" else "<hidden>"),
                "headers" to requestHeaders.toString()
            ).entries.toString()
        )
        when (val logged: Any = result) {
            is String -> logger.addMessage(logged)
            is HttpResponse -> logger.addMessage(logged.readText())
        }

        // The parsed step is returned to obtainToken, which does not read it; its cookies are kept
        // by parseResponse.
        return handleResult(result, mapper = CommonStepMapperB)
    }

    private suspend fun confirmOtp(
        response: OtpStepResponse,
        interaction: (SecurityCodeInfo) -> Deferred<String>,
        isRepeated: Boolean
    ): CommonStepResponse {
        // Suspends at await() until the user's code arrives through the Deferred made by
        // runImport's provider.
        log(verbose, logger, ">>> Необходимо подтвердить вход...")
        val confirmationCode = interaction(
            if (isRepeated) {
                TinkoffSecurityCodeRepeated
            } else {
                TinkoffSecurityCodeFirstRun
            }
        ).await()
        log(verbose, logger, ">>> Подтверждение кодом:")
        // The form body holds the user's code and the token and step name from the authByPhone
        // reply.
        val request = buildOtpParams(confirmationCode, response.token, response.step)
        val client = httpClient
        val requestUrl = "https://id.tinkoff.ru/auth/step"
        val cid = connectData.cid
        val cookie = connectData.cookie
        val requestLog = logger
        var cookieLog = ""
        var headersLog = ""
        val result: ApiResult<HttpResponse, AuthError> = try {
            val httpResponse = client.post<HttpResponse> {
                headers {
                    // This step sends an Origin header where the other step requests send Host.
                    append(HttpHeaders.Origin, "https://id.tinkoff.ru")
                    if (cookie != null) {
                        append(HttpHeaders.Cookie, cookie)
                        cookieLog = cookie
                    }
                }
                parameter("cpswc", true)
                if (cid != null) {
                    parameter("cid", cid)
                }
                url(requestUrl)
                if (request != null) {
                    body = FormDataContent(request)
                }
                headersLog = headers.build().toString()
            }
            // A body mentioning an error is parsed as an auth error
            if (httpResponse.readText().contains("error")) {
                ApiResult.Failure(httpResponse.readText().parseAuthError())
            } else {
                ApiResult.Success(httpResponse)
            }
        } catch (e: Exception) {
            if (e !is ClientRequestException) {
                throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
            }
            ApiResult.Failure(e.response.readText().parseAuthError())
        }
        requestLog.addMessage(
            mapOf(
                "url" to requestUrl,
                "request" to if (request is Parameters) request.entries().toString() else request.toString(),
                "cookie" to cookieLog,
                "headers" to headersLog
            ).entries.toString()
        )
        when (val loggedResult: Any = result) {
            is String -> requestLog.addMessage(loggedResult)
            is HttpResponse -> requestLog.addMessage(loggedResult.readText())
        }
        // The step in the parsed reply decides in obtainToken whether the password step follows.
        return handleResult(result, mapper = CommonStepMapperA)
    }

    //region  === Network Auth ===

    private suspend fun auth(
        login: String, phoneAuthCode: String,
        securityCode: (SecurityCodeInfo) -> Deferred<String>,
        isFirstSync: Boolean
    ) {
        // Order matters: the device id must exist before authorize, and the access token from
        // authorize is needed by deviceApiAuth.
        log(verbose, logger, ">>> Пытаемся войти...")

        // Нет deviceId: создаём новый
        if (connectData.deviceId.isBlank()) {
            log(verbose, logger, ">>> Первый запуск подключения...")
            // A new device id is the hash of a random Int; blanking the refresh token and cookie
            // makes authorize take the full login path.
            connectData = connectData.copy(
                deviceId = CryptoUtils.hash(Random.nextInt().toString()),
                refreshToken = "",
                cookie = ""
            )
        }

        // Read before authorize, because authorize replaces the refresh token; it records whether
        // this login started from a stored refresh token.
        val isRefresh = connectData.refreshToken.isNotBlank()

        authorize(login, phoneAuthCode, securityCode, isFirstSync)

        log(verbose, logger, ">>> Получаем api сессию:")
        val mgmToken = connectData.accessToken
        // With useAdapter false, which follows a full login from a blank refresh token,
        // deviceApiAuth adds the x-sso-no-adapter header.
        val refreshToken = deviceApiAuth(mgmToken, isRefresh)

        // deviceApiAuth answers with the api session id, which the data requests carry.
        connectData = connectData.copy(
            sessionId = refreshToken,
            accessToken = connectData.accessToken
        )
    }

    private suspend fun fetchAccountsAndTransactions(
        login: String,
        dateTo: String,
        isInitialized: Boolean
    ): ApiResult<BankImportData, BankImportError> {
        // Failures in fetchApiJson are reported with a DataImportError for the login's auth type.
        val authType = login.getAuthType()
        val errorInfo = DataImportError(authType)
        val params = buildOperationsParams(connectData, dateTo)

        val operations = httpClient.fetchApiJson(
            "https://api.tinkoff.ru/v1/grouped_requests", verbose,
            Strings.IMPORT_EXCEPTION, false, logger, errorInfo, params
        )

        val parsed = operations.parseAccountsAndTransactions()
        val adaptedAll = convertAccounts(parsed, isInitialized, logger, verbose)
        // Accounts are keyed by id; with duplicate ids, toMap keeps the last account.
        val adaptedAllMap = adaptedAll.map { it.id to it }.toMap()

        // convertAccounts above got the value from before this update; the flag is saved into the
        // ConnectData returned to the caller.
        if (!isInitialized) {
            connectData = connectData.copy(initialized = true)
        }

        val accounts = ensureSyncIDsAreUniqueButSanitized(adaptedAllMap.values.toList())
            .map { BankImportAccount(it, DateFormatPattern.Tinkoff) }

        // Transactions are linked to accounts through the id map built above.
        val transactions = convertTransactions(login, parsed, adaptedAllMap, logger, verbose)
            .map { BankImportTransaction(it, DateFormatPattern.Tinkoff) }

        logger.appendAll(accounts)
        logger.appendAll(transactions)

        // The ConnectData with the current date is encoded into the result so the caller can pass
        // it back on the next import.
        val connectDataUpdated = connectData.setCurrentDate()
        val result = BankImportData(
            accounts, transactions,
            connectDataUpdated.encodeToString(), logger.serialize()
        )
        return ApiResult.Success(result)
    }

    private suspend fun getData(
        login: String,
        password: String,
        phoneAuthCode: String, serializedConnectData: String,
        securityCode: (SecurityCodeInfo) -> Deferred<String>
    ): ApiResult<BankImportData, BankImportError> {
        return try {
            log(verbose, logger, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            // Each import starts from the ConnectData the caller saved, so tokens, cookies and
            // session id carry over from earlier imports.
            connectData = ConnectData.initConnectData(serializedConnectData)

            // By position, password fills ensureLoggedIn's phoneAuthCode parameter and the
            // loggedIn field its isFirstSync parameter.
            ensureLoggedIn(login, password, loggedIn, securityCode = securityCode)
            val isInitialized = connectData.initialized
            val result = fetchAccountsAndTransactions(login, phoneAuthCode, isInitialized)

            log(verbose, logger, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            return result

        } catch (e: Exception) {
            log(verbose, logger, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            // An ImportException keeps its own error type; any other exception, an escaping
            // StepException included, is reported as a DataImportError.
            val errorType = (e as? ImportException)?.type ?: DataImportError(login.getAuthType())
            error(e.message ?: Strings.IMPORT_EXCEPTION.localized, logger, errorType)
        }
    }

    private suspend fun ensureLoggedIn(
        login: String,
        phoneAuthCode: String,
        isFirstSync: Boolean = false,
        securityCode: (SecurityCodeInfo) -> Deferred<String>
    ) {
        // Both the access token and the session id must be present to skip login; logout blanks
        // the session id, so after a logout login always runs again.
        if (connectData.accessToken.isNotBlank() && connectData.sessionId.isNotBlank()) {
            log(verbose, logger, ">>> Cессия уже установлена. Используем её.")
        } else {
            auth(login, phoneAuthCode, securityCode, isFirstSync)
        }
    }

    /**
     * Throws [StepException] when a new authorization is required,
     * [ImportException] on other failures.
     */
    private suspend fun <T> parseResponse(
        response: ApiResult<HttpResponse, AuthError>,
        saveCookie: Boolean,
        map: (String) -> T
    ): T {
        // Every step request ends here, through handleResult or directly.
        return when (response) {
            is ApiResult.Success -> {
                if (saveCookie) {
                    // The cookies this reply sets replace the stored cookie rather than being
                    // merged: cookies a=1 and b=2 give "a=1; b=2", and a reply with no Set-Cookie
                    // gives "".
                    connectData.cookie = response.value.setCookie()
                        .joinToString("; ") { "${it.name}=${it.value}" }
                }
                map(response.value.readText())
            }

            is ApiResult.Failure -> {
                // needNewAuth is nullable, so null counts as false; a restart is also forced when
                // the message equals the exact wrong-PIN text.
                if (response.error.needNewAuth == true || response.error.errorMessage == "Введен неверный PIN") {
                    throw StepException()
                } else {
                    // In this branch errorMessage never equals the compared text, so errorText is
                    // the server's message, or the localized AUTH_ERROR when it is null.
                    val errorText =
                        if (response.error.errorMessage != "Введен неверный PIN")
                            response.error.errorMessage ?: Strings.AUTH_ERROR.localized
                        else Strings.COMMON_AUTH_ERROR.localized
                    throw ImportException(errorText, AuthorizationError(AuthType.PHONE))
                }
            }
        }
    }

    /**
     * Reads a step's reply with parseResponse, keeping the cookies the bank sets.
     */
    private suspend fun <T> handleResult(result: ApiResult<HttpResponse, AuthError>, mapper: (String) -> T): T =
        parseResponse(result, true, mapper)


    //endregion

    /**
     * Авторизация устройства
     */
    @Throws(ImportException::class, StepException::class)
    private suspend fun deviceApiAuth(
        token: String,
        useAdapter: Boolean,
    ): String {
        // Exchanges the access token from login and the device id for an API session id, which
        // auth stores as sessionId.
        log(verbose, logger, ">>> Авторизуем устройство:")

        val params = buildAccessParams(token, connectData.deviceId)
        val client = httpClient
        // The extra header is added only when useAdapter is false, that is, after a login that
        // started from a blank refresh token.
        val extraHeaders = if (!useAdapter) mapOf("x-sso-no-adapter" to "true") else null
        val cookie = connectData.cookie
        val requestUrl = "https://api.tinkoff.ru/v1/device/authorize"
        var sentCookie = ""
        var requestHeaders = ""

        val result: ApiResult<HttpResponse, AuthError> = try {
            val response = client.post<HttpResponse> {
                headers {
                    // The stored cookie is passed in, and the callback's text is logged as
                    // sentCookie.
                    appendDefaultHeaders("api.tinkoff.ru", false, extraHeaders, cookie, false) {
                        sentCookie = it.toString()
                    }
                }
                parameter("cpswc", true)
                url(requestUrl)
                params?.let { body = FormDataContent(it) }
                requestHeaders = build().headers.toString()
            }

            // Ответ с "error" разбирается как ошибка авторизации
            if (response.readText().contains("error")) {
                ApiResult.Failure(response.readText().parseAuthError())
            } else {
                ApiResult.Success(response)
            }
        } catch (e: Exception) {
            if (e !is ClientRequestException) {
                throw ImportException(
                    Strings.LOGIN_FAILED.localized,
                    AuthorizationError(AuthType.PHONE)
                )
            }
            ApiResult.Failure(e.response.readText().parseAuthError())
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

        // StringMapper yields the session id; its cookies also replace connectData.cookie.
        return handleResult(result, mapper = StringMapper)
    }

    private suspend fun createCid(): CommonStepResponse {
        log(verbose, logger, ">>> Создаем авторизационную сессию...")

        // Opens the auth session for this device id; the returned cid is stored by obtainToken and
        // used by every later step request.
        val requestParams = buildAuthorizeParams(connectData.deviceId)

        val sUrl = "https://id.tinkoff.ru/auth/authorize"
        var cookie = ""
        var request = ""
        val result: ApiResult<HttpResponse, AuthError> = try {
            val response: HttpResponse = httpClient.get {
                headers {
                    // Unlike the other step requests, no stored cookie is passed here: the cookie
                    // argument is an empty string.
                    appendDefaultHeaders("id.tinkoff.ru", false, null, "", true) { cookie = it }
                }
                parameter("cpswc", true)
                url(sUrl)
                // A GET carries no body: the authorize parameters go in the query string.
                requestParams?.let { parameters ->
                    url.parameters.appendAll(parameters)
                }
                // Only the headers are logged as the request; the parameters are logged separately
                // from requestParams.
                request = this.build().headers.toString()
            }
            // The server may report an error inside a successful response body
            if (response.readText().contains("error")) {
                ApiResult.Failure(response.readText().parseAuthError())
            } else {
                ApiResult.Success(response)
            }
        } catch (e: Exception) {
            when (e) {
                is ClientRequestException -> {
                    val errorBody = e.response.readText()
                    val authError = errorBody.parseAuthError()
                    ApiResult.Failure(authError)
                }
                else -> {
                    throw ImportException(Strings.LOGIN_FAILED.localized, AuthorizationError(AuthType.PHONE))
                }
            }
        }
        logger.addMessage(
            mapOf(
                "url" to sUrl,
                "request" to requestParams?.entries().toString(),
                "cookie" to cookie,
                "headers" to request.toString()
            ).entries.toString()
        )
        when (val loggedResult: Any = result) {
            is String -> logger.addMessage(loggedResult)
            is HttpResponse -> logger.addMessage(loggedResult.readText())
        }
        // Decoded into CommonStepResponse, of which obtainToken keeps only the cid.
        return parseResponse(result, true) { Json.decodeFromString<CommonStepResponse>(it) }
    }

    fun importData(
        login: String,
        password: String,
        fromDate: String,
        connectDataString: String,
        showDialog: (SecurityCodeInfo, (String) -> Unit) -> Unit,
        doDataLoaded: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        isFirstSync: Boolean = false
    ) {
        // The log is cleared before launching, so a report holds only this import's entries.
        logger.clear()
        // Runs on an IO scope, so importData returns at once and every outcome, success or
        // failure, reaches the caller only through doDataLoaded; exceptions go through
        // exceptionHandler, which reports them with the logs.
        CoroutineScopes.createIoScope().launch(exceptionHandler(doDataLoaded, logger, login)) {
            // By position, isFirstSync fills runImport's loggedIn parameter and connectDataString
            // its code parameter; the call returns at once and results come back through
            // doDataLoaded.
            runImport(this, fromDate, login, password, connectDataString, isFirstSync, doDataLoaded, showDialog)
        }
    }


    private suspend fun request(
        request: String,
        post: Boolean,
        strings: Strings,
        authRequest: Boolean,
        errorType: BankImportErrorType,
        params: Map<String, String>?
    ): String {
        // Forwards to fetchApiJson with this import's client and logger, so it may only be called
        // while runImport holds an open client.
        return httpClient.fetchApiJson(request, post, strings, authRequest, logger, errorType, params)
    }

}
