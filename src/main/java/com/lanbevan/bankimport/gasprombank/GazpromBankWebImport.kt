/*
 * Imports Gazprombank accounts and transactions, either through a fresh WebView login or through a
 * saved session confirmed by an SMS code. startAuthorization picks the path. With no saved data,
 * it waits for the interceptor to deliver cookies and a CSRF token and stores them on the shared
 * client. Otherwise it decodes the saved data, authorizes and asks the caller for a code, which it
 * then confirms. loadData fetches cards and deposits, each registering its id and type in a shared
 * map, then loads history for every map entry, logs out and returns deduplicated results with the
 * connection data re-encoded.
 */
package com.lanbevan.bankimport.gasprombank

import com.lanbevan.bankimport.BankImportFlow
import com.lanbevan.bankimport.gasprombank.model.CardType
import com.lanbevan.bankimport.gasprombank.model.GazpromConnectData
import com.lanbevan.bankimport.gasprombank.model.toAccount
import com.lanbevan.bankimport.gasprombank.model.toTransaction
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.GazpromSecurityCode
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.model.Transaction
import com.lanbevan.bankimport.sber.AmountRounder
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.webview.WebViewInterceptor
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import io.ktor.http.parseClientCookiesHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.named

/**
 * Загрузка данных из ГПБ с помощью WebView.
 * При первом запуске пользователь входит в банк в WebView,
 * по завершении получаем cookies + CSRF-токен. При повторном запуске авторизуемся
 * по сохранённым данным и запрашиваем код из СМС.
 */
class GazpromBankWebImport(override val di: DI) : BankImportFlow, DIAware {
    /**
     * All coroutines here, including those started from the interceptor and the code callback, are
     * launched on this one injected scope.
     */
    private val scope: CoroutineScope by instance()
    /**
     * Shared buffer that is cleared at the start of each run and serialized into the returned data
     * or errors.
     */
    private val logs: LogBuffer by instance(tag = "gpbLogs")
    /**
     * Stateful client: cookies and CSRF token set on it are used by every later request in this
     * flow.
     */
    private val client: GazprombankRestClient by instance()
    private val json: Json by di.named.instance()

    override fun startAuthorization(
        // открыть WebView для загрузки данных
        doWithWebView: suspend (url: String, WebViewInterceptor, cookies: String?) -> Unit,
        // отправить загруженные данные
        doOnLoadData: suspend (data: ApiResult<BankImportData, BankImportError>) -> Unit,
        // строка с сохранёнными данными для подключения к банку
        connectDataString: String,
        fromDate: String,
        // отправить запрос кода из смс
        doOnRequestCode: suspend (
            securityCode: SecurityCodeInfo,
            result: ApiResult<*, BankImportError>,
            sendCode: (code: String) -> Unit,
        ) -> Unit
    ) {
        // Clearing first keeps logs from an earlier run out of this run's result.
        logs.clear()
        scope.launch(exceptionHandler(doOnLoadData, logs)) {
            // An empty string or an empty JSON object both mean there is no saved session, so
            // login goes through the WebView.
            if (connectDataString.isEmpty() || connectDataString == "{}") {
                // первый вход: авторизация в webview
                val interceptor = ConnectDataInterceptor {
                    // The interceptor callback loads data in its own coroutine with the same
                    // exception handler, so failures still reach doOnLoadData.
                    scope.launch(exceptionHandler(doOnLoadData, logs)) {
                        // передаём cookies и csrf-token в клиент для дальнейших запросов
                        client.cookies = parseClientCookiesHeader(it.cookies).toMutableMap()
                        client.csrfToken = it.csrfToken
                        doOnLoadData(loadData(fromDate, it))
                    }
                }
                doWithWebView("https://online.gpb.ru/login", interceptor, null)
            } else {
                // повторный вход: подготовляем сессию и запрашиваем код
                val connectData = json.decodeFromString<GazpromConnectData>(connectDataString)
                // The authorization result is handed to doOnRequestCode unchanged rather than
                // checked here.
                val authResult = client.authorize(connectData)

                // Each call to sendCode launches a separate confirmation and load, so submitting a
                // code twice runs the import twice.
                doOnRequestCode(GazpromSecurityCode, authResult) { code ->
                    scope.launch(exceptionHandler(doOnLoadData, logs)) {
                        val result = client.confirmOtp(connectData, code)
                        // Only Success and Failure are handled; any other ApiResult variant sends
                        // nothing to doOnLoadData.
                        if (result is ApiResult.Success) {
                            doOnLoadData(loadData(fromDate, connectData))
                        } else if (result is ApiResult.Failure) {
                            // A failed confirmation is reported as an SMS code error rather than a
                            // data error.
                            doOnLoadData(error(result.error.message, logs, SmsCodeError(AuthType.WEBVIEW)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Cards and deposits must load before transactions, since they fill accountMap with the ids
     * and types that loadTransactions iterates.
     */
    private suspend fun loadData(fromDate: String, connectData: GazpromConnectData): ApiResult<BankImportData, BankImportError> {
        try {
            val accounts = arrayListOf<Account>()
            val accountMap = mutableMapOf<String, String>()
            accounts.addAll(loadCards(accountMap))
            accounts.addAll(loadDeposits(accountMap))
            val transactions = loadTransactions(fromDate, accountMap)

            // Logout runs only after every request has finished, because all of them share the
            // client session.
            client.logout()

            // distinctBy keeps the first account per id, so ids A, B, A yield A, B.
            val filteredAccounts = accounts
                .distinctBy { it.id }
                .map { BankImportAccount(it, DateFormatPattern.GazpromBank) }
            // Transactions whose income and outcome both round to zero are dropped after
            // conversion.
            val filteredTransactions = transactions
                .distinctBy { it.id }
                .map { BankImportTransaction(it, DateFormatPattern.GazpromBank) }
                .filter { AmountRounder.isNonZero(it.income) || AmountRounder.isNonZero(it.outcome) }

            logs.appendAll(filteredAccounts)
            logs.appendAll(filteredTransactions)

            // The connection data is re-encoded so that the next run can take the saved-session
            // path.
            return ApiResult.Success(
                BankImportData(
                    filteredAccounts,
                    filteredTransactions,
                    json.encodeToString(connectData),
                    logs.serialize(),
                )
            )

        } catch (e: ImportException) {
            // A null message becomes an empty string, and the exception's type selects the error
            // kind.
            return error(e.message ?: "", logs, e.type)
        }
    }

    private suspend fun loadTransactions(fromDate: String, accountMap: Map<String, String>): List<Transaction> {
        val transactions = arrayListOf<Transaction>()
        // fromDate must match dd.MM.yyyy; any other format fails in parse, outside the
        // ImportException catch in loadData.
        val startFrom = DateFormat("dd.MM.yyyy").parse(fromDate)
        // A failed history request for any single account aborts the whole import with a data
        // error.
        accountMap.forEach { (accountId, accountType) ->
            when (val result = client.loadTransactionHistory(accountType, accountId, startFrom)) {
                is ApiResult.Success -> transactions.addAll(result.value.map { it.toTransaction(accountId) })
                is ApiResult.Failure -> throw ImportException(result.error.message, DataImportError(AuthType.WEBVIEW))
            }
        }
        return transactions
    }

    private suspend fun loadCards(accountMap: MutableMap<String, String>): List<Account> {
        val result = arrayListOf<Account>()
        // A result that is neither Success nor Failure yields an empty card list instead of an
        // error.
        val cards = when (val response = client.loadCards()) {
            is ApiResult.Success -> response.value.cards!!
            is ApiResult.Failure -> throw ImportException(response.error.message, DataImportError(AuthType.WEBVIEW))
            else -> listOf()
        }
        // Cards are tagged "card"; this type string is later passed to loadTransactionHistory.
        cards.forEach { card ->
            accountMap[card.id] = "card"
            // Credit cards take their details from their first linked account and keep the card's
            // name.
            if (card.type == CardType.CREDIT.value) {
                val response = client.loadCreditCardDetails(card.linkedAccounts!![0])
                when (response) {
                    is ApiResult.Success -> result.add(response.value.toAccount(card.name))
                    is ApiResult.Failure -> throw ImportException(response.error.message, DataImportError(AuthType.WEBVIEW))
                }
            } else {
                // Other cards take their details from the card id itself.
                val response = client.loadCardDetails(card.id)
                when (response) {
                    is ApiResult.Success -> result.add(response.value.toAccount())
                    is ApiResult.Failure -> throw ImportException(response.error.message, DataImportError(AuthType.WEBVIEW))
                }
            }
        }
        return result
    }

    private suspend fun loadDeposits(accountMap: MutableMap<String, String>): List<Account> {
        val result = arrayListOf<Account>()
        // This uses the same three-way handling as loadCards: the accounts list on success, an
        // exception on failure, and an empty list otherwise.
        val deposits = when (val response = client.loadDeposits()) {
            is ApiResult.Success -> response.value.accounts!!
            is ApiResult.Failure -> throw ImportException(response.error.message, DataImportError(AuthType.WEBVIEW))
            else -> listOf()
        }
        // Every deposit is tagged "account" before any detail request, so the map is complete even
        // though details load afterwards.
        deposits.forEach { account ->
            accountMap[account.id] = "account"
        }
        // Details for each deposit are fetched one by one, and the first failure stops the rest.
        deposits.forEach { deposit ->
            val response = client.loadDepositDetails(deposit.id)
            when (response) {
                is ApiResult.Success -> result.add(response.value.toAccount())
                is ApiResult.Failure -> throw ImportException(response.error.message, DataImportError(AuthType.WEBVIEW))
            }
        }
        return result
    }
}
