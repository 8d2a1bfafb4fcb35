package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.CryptoUtils
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.api.convertTransactions
import com.lanbevan.bankimport.tinkoff.api.parseAccountsAndTransactions
import com.lanbevan.bankimport.tinkoff.api.buildOperationsParams
import com.lanbevan.bankimport.tinkoff.api.convertAccounts
import com.lanbevan.bankimport.tinkoff.model.AuthError
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.tinkoff.model.setCurrentDate
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.BankType
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.ensureSyncIDsAreUniqueButSanitized
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.getAuthType
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.setCookie
import kotlinx.coroutines.Deferred
import kotlin.random.Random

class TinkoffBankImport {

    private lateinit var connectData: ConnectData
    private val logger = LogBuffer()
    var verbose: Boolean = false

    //region  === Network Auth ===

    private suspend fun auth(
        login: String, phoneAuthCode: String,
        securityCode: (SecurityCodeInfo) -> Deferred<String?>,
        isFirstSync: Boolean
    ) {
        log(verbose, logger, ">>> Пытаемся войти...")

        // Нет deviceId: создаём новый
        if (connectData.deviceId.isBlank()) {
            log(verbose, logger, ">>> Первый запуск подключения...")
            // A blank deviceId means no earlier device state, so a new id is hashed from a random
            // int, and the refresh token and cookie are cleared so nothing from an older device is
            // reused.
            connectData = connectData.copy(
                deviceId = CryptoUtils.hash(Random.nextInt().toString()),
                refreshToken = "",
                cookie = ""
            )
        }

        // The token read just below is whatever authorize left in connectData, so this call must
        // come first.
        authorize(login, phoneAuthCode, securityCode, isFirstSync)

        log(verbose, logger, ">>> Получаем api сессию:")
        val mgmToken = connectData.accessToken
        // A non-blank refresh token marks a refresh rather than a first device login. It is always
        // blank right after a new deviceId is made.
        val isRefresh = connectData.refreshToken.isNotBlank()
        val refreshToken = deviceApiAuth(mgmToken, isRefresh)

        // The token from deviceApiAuth replaces accessToken, and sessionId is kept as is.
        connectData = connectData.copy(
            sessionId = connectData.sessionId,
            accessToken = refreshToken
        )
    }

    private suspend fun fetchAccountsAndTransactions(
        login: String,
        dateTo: String,
        isInitialized: Boolean
    ): ApiResult<BankImportData, BankImportError> {
        val authType = getAuthType(login)
        val errorInfo = DataImportError(authType)
        val params = buildOperationsParams(connectData, dateTo)

        val operations = fetchApiJson(
            "https://api.tinkoff.ru/v1/grouped_requests", verbose,
            errorInfo = errorInfo, queryParams = params
        )

        val parsed = parseAccountsAndTransactions(operations)
        val adaptedAll = convertAccounts(parsed, isInitialized, logger, verbose)
        // Keyed by id, so if two converted accounts share an id, the later one wins.
        val adaptedAllMap = adaptedAll.map { it.id to it }.toMap()

        // After the first successful parse the flag is stored, so later syncs pass true to
        // convertAccounts.
        if (!isInitialized) {
            connectData = connectData.copy(initialized = true)
        }

        val accounts = adaptedAllMap.values.toList()
            .ensureSyncIDsAreUniqueButSanitized()
            .map { BankImportAccount(it, BankType.Tinkoff) }

        val transactions = convertTransactions(login, parsed, adaptedAllMap, logger, verbose)
            .map { BankImportTransaction(it, BankType.Tinkoff) }

        logger.appendAll(accounts)
        logger.appendAll(transactions)

        // The stamped connect data is returned serialized, and the caller must keep it for the
        // next getData.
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
        securityCode: (SecurityCodeInfo) -> Deferred<String?>
    ): ApiResult<BankImportData, BankImportError> {
        return try {
            log(verbose, logger, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            // Restores device id, tokens, cookie and the initialized flag from the caller's saved
            // state.
            connectData = ConnectData.initConnectData(serializedConnectData)

            ensureLoggedIn(login, password, securityCode = securityCode)
            val isInitialized = connectData.initialized
            val result = fetchAccountsAndTransactions(login, phoneAuthCode, isInitialized)

            log(verbose, logger, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            return result

        } catch (e: Exception) {
            log(verbose, logger, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            // Only ImportException carries its own error type. Anything else is reported as a data
            // import error for the login's auth type.
            val errorType = (e as? ImportException)?.type ?: DataImportError(getAuthType(login))
            error(e.message ?: Strings.IMPORT_EXCEPTION.getLocalized(), logger, errorType)
        }
    }

    private suspend fun ensureLoggedIn(
        login: String,
        phoneAuthCode: String,
        isFirstSync: Boolean = false,
        securityCode: (SecurityCodeInfo) -> Deferred<String?>
    ) {
        // Auth is skipped only when both accessToken and sessionId are non-blank. If either is
        // blank, a full auth runs.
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
        return when (response) {
            is ApiResult.Success -> {
                if (saveCookie) {
                    // The cookie is replaced, not merged. Every Set-Cookie of this response is
                    // joined as name=value pairs split by "; ".
                    connectData.cookie = response.value.setCookie()
                        .joinToString("; ") { "${it.name}=${it.value}" }
                }
                map(response.value.bodyAsText())
            }

            is ApiResult.Failure -> {
                // A request for new auth or a wrong PIN message becomes StepException, signalling
                // that a new authorization is needed. Any other failure ends as a phone
                // authorization error.
                if (response.error.needNewAuth == true || response.error.errorMessage == "Введен неверный PIN") {
                    throw StepException()
                } else {
                    val errorText =
                        if (response.error.errorMessage != "Введен неверный PIN")
                            response.error.errorMessage ?: Strings.AUTH_ERROR.getLocalized()
                        else Strings.COMMON_AUTH_ERROR.getLocalized()
                    throw ImportException(errorText, AuthorizationError(AuthType.PHONE))
                }
            }
        }
    }

    /**
     * Being inner, each instance is tied to the TinkoffBankImport that threw it. It carries no
     * message.
     */
    inner class StepException : Exception()

    //endregion

}
