/*
 * Imports accounts and transactions from a Raiffeisen account through the bank's REST API,
 * reporting either the data or an error to caller callbacks. startImport parses the start date and
 * launches a coroutine that runs getData, which normalizes the phone login, restores saved connect
 * data, runs login and then loadData. login walks a fixed chain of token requests, and each token
 * it gets replaces the bearer token in the shared connectData field that the next request and
 * loadData read. All steps write to one shared LogBuffer, whose serialized contents go out with
 * the result.
 */
package com.lanbevan.bankimport.raiffeisen

import com.lanbevan.bankimport.hash
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.RaiffeisenSecurityCode
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.raiffeisen.model.request.AuthRequest
import com.lanbevan.bankimport.raiffeisen.model.request.AuthTokenRequest
import com.lanbevan.bankimport.raiffeisen.model.request.ConfirmOtpTokenRequest
import com.lanbevan.bankimport.raiffeisen.model.request.GetPhoneTokenRequest
import com.lanbevan.bankimport.raiffeisen.model.request.SendOtpRequest
import com.lanbevan.bankimport.raiffeisen.model.response.TokenResponse
import com.lanbevan.bankimport.sber.AmountRounder
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.util.getSmsCode
import com.lanbevan.bankimport.util.isNumeric
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.toHex
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.parse
import io.ktor.client.features.ResponseException
import io.ktor.client.request.cookie
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.lanbevan.bankimport.tinkoff.api.log
import app.bank.connect.RaiffeisenConnectData
import app.bank.connect.toSavingAccount
import app.bank.connect.toTransaction
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.named
import kotlin.text.Regex

class RaiffeisenImport(override val di: DI) : DIAware {
    private val restClient: RaiffeisenRestClient by di.instance()
    private val logs: LogBuffer by di.instance()
    private val scope: CoroutineScope by di.instance()
    private val json: Json by di.named.instance()
    /**
     * Gates every log call made by getData.
     */
    private var loggingEnabled = true

    /**
     * Set in getData before login runs, so login and loadData may read it only after that
     * assignment.
     */
    private lateinit var connectData: RaiffeisenConnectData

    private suspend fun loadData(
        since: DateTimeTz,
        baseConnectData: RaiffeisenConnectData
    ): ApiResult<BankImportData, BankImportError> {
        // associateBy keeps the last account for a repeated id, so each id maps to exactly one
        // account.
        val accounts_dict = restClient.loadAccounts(baseConnectData.bearerToken, baseConnectData.cookies)
            .associateBy { it.id }
        val accounts = accounts_dict.map { it.value.toSavingAccount() }
        // Transactions are requested only for the ids of accounts just loaded, and come back
        // grouped by account id.
        val transactions_dict = restClient.loadTransactions(since, baseConnectData.bearerToken, baseConnectData.cookies, accounts_dict.keys)

        // distinctBy keeps the first converted account with a given id.
        val response_accounts = accounts.distinctBy { it.id }.map { BankImportAccount(it, DateFormatPattern.RaiffeisenBank) }
        // Ids are deduplicated within each account only, so the same transaction id under two
        // accounts yields two entries; transactions whose income and outcome both fail
        // AmountRounder.isNonZero are dropped.
        val response_transactions = transactions_dict.flatMap { (accountId, transactions) ->
            transactions.map { it.toTransaction(accountId.toString()) }
                .distinctBy { it.id }
                .map { BankImportTransaction(it, DateFormatPattern.RaiffeisenBank) }
                .filter { AmountRounder.isNonZero(it.income) || AmountRounder.isNonZero(it.outcome) }
        }
        logs.appendAll(response_accounts)
        logs.appendAll(response_transactions)

        // The serialized connect data carries the bearer token from the last login step, so the
        // caller can save it with the result.
        return ApiResult.Success(
            BankImportData(response_accounts, response_transactions, json.encodeToString(baseConnectData), logs.serialize())
        )
    }

    private suspend fun getData(
        username: String,
        password: String,
        since: DateTimeTz,
        connectDataString: String,
        doOnRequestCode: (SecurityCodeInfo) -> Deferred<String>
    ): ApiResult<BankImportData, BankImportError> {
        // The start and end markers bracket one attempt in the log, and the end marker is written
        // on both the success and failure paths.
        return try {
            val phone = normalizeLogin(username)
            log(loggingEnabled, logs, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            connectData = RaiffeisenConnectData.parse(connectDataString)
            login(phone, password, doOnRequestCode)
            val result = loadData(since, connectData)
            log(loggingEnabled, logs, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            result
        } catch (ex: Exception) {
            log(loggingEnabled, logs, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            // An ImportException keeps its own error type; any other exception is reported as a
            // data error whose auth type comes from the username.
            val type = (ex as? ImportException)?.type ?: DataImportError(username.getAuthType())
            error(ex.message ?: Strings.IMPORT_EXCEPTION.localized, logs, type)
        }
    }

    // Sends an auth request to the bank; HTTP errors become an ImportException with the server's message.
    private suspend inline fun <reified T> authRequest(request: AuthRequest, deviceId: String): T {
        val client = restClient
        try {
            return client.httpClient.post<T>(request.url) {
                headers { RequestHeadersInit(deviceId, client).addHeaders(this) }
                cookie("mobile", "false")
                cookie("device", "pc")
                contentType(ContentType.Application.Json)
                body = request
            }
        } catch (e: ResponseException) {
            // ResponseException is checked before the broader RuntimeException branch, so server
            // error responses are wrapped rather than only logged.
            throw ImportException(client.createErrorMessage("Auth error", e.response), DataImportError(AuthType.WEBVIEW))
        } catch (e: RuntimeException) {
            client.logs.addMessage("Failed to auth with exception ${e.message}")
            throw e
        }
    }

    private suspend fun login(phone: String, password: String, requestCode: (SecurityCodeInfo) -> Deferred<String>) {
        // The device id is derived only from the phone, so the same phone gets the same id on
        // every run.
        val deviceId = toHex(hash(phone + "_device_uid"))

        // Each step sends the token from the step before it, so the four requests must run in this
        // order: phone token, OTP send, OTP confirm, password.
        val phoneToken = authRequest<TokenResponse>(GetPhoneTokenRequest(phone = phone), deviceId)
        connectData = connectData.copy(bearerToken = phoneToken.bearerToken)

        authRequest<Unit>(SendOtpRequest(connectData.bearerToken), deviceId)
        // Suspends until the caller supplies the code through the requestCode callback.
        val code = requestCode(RaiffeisenSecurityCode).await()

        val codeToken = authRequest<TokenResponse>(
            ConfirmOtpTokenRequest(mfaToken = connectData.bearerToken, code = code),
            deviceId
        )
        connectData = connectData.copy(bearerToken = codeToken.bearerToken)

        val passwordToken = authRequest<TokenResponse>(
            AuthTokenRequest(mfaToken = connectData.bearerToken, password = password, deviceInstallId = deviceId, username = phone),
            deviceId
        )
        connectData = connectData.copy(bearerToken = passwordToken.bearerToken)
    }

    // Brings a phone login to the 7XXXXXXXXXX form.
    private fun normalizeLogin(deviceId: String): String =
        if (!deviceId.isNumeric())
            /**
             * The login is rejected here when isNumeric returns false, before any digit stripping.
             */
            throw IllegalArgumentException("Некорректный формат логина - $deviceId. Ожидается номер телефона.")
        else
            deviceId
            .replace(Regex("[^0-9]"), "")
            .let {
                // Non-digits are already stripped, so "9161234567" becomes "79161234567",
                // "89161234567" becomes "79161234567", and any other length or leading digit is
                // returned unchanged.
                when {
                    it.length == 10 -> "7$it"
                    it.length == 11 && it.startsWith('8') -> "7${it.substring(1)}"
                    else -> it
                }
            }

    fun startImport(
        login: String,
        password: String,
        fromDate: String,
        connectDataString: String,
        doOnRequestCode: (SecurityCodeInfo, (String) -> Unit) -> Unit,
        doOnLoadData: suspend (ApiResult<BankImportData, BankImportError>) -> Unit
    ) {
        // The buffer is cleared before the coroutine starts, so the logs sent with the result hold
        // only this run's entries.
        logs.clear()
        // Exceptions escaping this block, including the date error below, go to exceptionHandler,
        // which is given doOnLoadData, the logs and the login.
        scope.launch(exceptionHandler(doOnLoadData, logs, login)) {
            val since = try {
                // The start date must be in day.month.year form, for example "01.02.2021".
                DateFormat("dd.MM.yyyy").parse(fromDate)
            } catch (e: Exception) {
                throw ImportException(
                    "${Strings.INVALID_DATE.localized}: $e",
                    AuthCredentialsError(login.getAuthType())
                )
            }
            // Each code request runs getSmsCode in a child async of this coroutine, and login
            // awaits the resulting Deferred.
            val result = getData(login, password, since, connectDataString) { securityCodeInfo ->
                async { getSmsCode(securityCodeInfo, doOnRequestCode) }
            }
            doOnLoadData(result)
        }
    }
}
