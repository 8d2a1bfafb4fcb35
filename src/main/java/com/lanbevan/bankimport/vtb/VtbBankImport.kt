/*
 * Runs a two-phase bank import on coroutines. import starts a fresh IO scope, builds the HTTP
 * client and helper, logs in and asks for an SMS challenge, then passes control to the caller
 * through doOnRequestCode. When the caller supplies the code through the given callback, a second
 * coroutine on the current scope confirms it, loads accounts and their transactions, drops
 * duplicates and delivers the result through doOnLoadData. The log buffer is shared by the client,
 * the helper and the error handlers. apiHelper and converter are set inside the first coroutine,
 * so the private steps depend on it having run.
 */
package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.model.Transaction
import com.lanbevan.bankimport.model.VtbSecurityCode
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.CoroutineScopes
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.HttpClientBuilder
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.ensureSyncIDsAreUniqueButSanitized
import com.lanbevan.bankimport.util.error
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.util.format
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.vtb.model.TransactionData
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse

import kotlinx.coroutines.launch

class VtbBankImport {

    /**
     * Shared log of the whole run; its serialized text is returned with the imported data.
     */
    private val importState = LogBuffer()

    /**
     * Replaced on every import, and the SMS callback launches on whichever scope is current when
     * it is called, not on the one that ran the login.
     */
    private var scope = CoroutineScopes.createIoScope()

    /**
     * These modes stop the login only when the server also sends a description, which becomes the
     * error text.
     */
    private val loginModes = listOf(
        "GeneralError",
        "InactiveCard",
        "NoDBO24",
        "ExpirationDateOver",
        "CardNotFound"
    )

    private lateinit var apiHelper: VtbApiHelper
    private lateinit var converter: VtbTransactionMapper

    fun import(
        login: String,
        password: String,
        fromDate: String,
        doOnRequestCode: suspend (SecurityCodeInfo, ApiResult<String, BankImportError>, onCodeEntered: (String) -> Unit) -> Unit,
        doOnLoadData: suspend (ApiResult<BankImportData, BankImportError>) -> Unit
    ) {
        // Cleared first so the returned logs cover only this run.
        importState.clear()
        scope = CoroutineScopes.createIoScope()
        // Exceptions thrown inside, including the ImportExceptions from login, go to the handler
        // built from doOnLoadData, the log buffer and the login.
        scope.launch(exceptionHandler(doOnLoadData, importState, login)) {
            val httpClient = HttpClientBuilder.create(
                logs = importState
            )
            apiHelper = VtbApiHelper(httpClient, importState)
            converter = VtbTransactionMapper()
            // Login must finish before the challenge is requested, because both use the same
            // session id.
            val sessionId = login(login, password)
            requestCode(sessionId, login, fromDate, doOnRequestCode, doOnLoadData)
        }
    }

    private suspend fun login(username: String, password: String): String {
        val response = apiHelper.startSession(username)
        val sessionId = response.body.sessionId

        val loginMode = apiHelper.getLoginMode(sessionId, username)

        // Checked before any credentials are sent, so an unusable session fails early.
        if (loginMode.body.type == "no-session") {
            val error = AuthorizationError(username.getAuthType())
            throw ImportException(Strings.VTB_SESSION_EXPIRED.localized, error)
        }
        // For example, mode CardNotFound with a description aborts with that description formatted
        // into the message; the same mode with a null description lets login continue.
        if (loginModes.contains(loginMode.body.mode) && loginMode.body.description != null) {
            val error = AuthorizationError(username.getAuthType())
            throw ImportException(
                Strings.IMPORT_EXCEPTION.localized.format(loginMode.body.description ?: ""),
                error
            )
        }

        val initialLogin = apiHelper.submitCredentials(sessionId, username, password)
        // Any other type, including null, falls through and the login goes on.
        when (initialLogin.body.type) {
            "invalid-credentials" -> {
                val error = AuthCredentialsError(username.getAuthType())
                throw ImportException(
                    Strings.VTB_INVALID_CREDENTIALS.localized,
                    error
                )
            }

            "login-attempts-exhausted" -> {
                val error = AuthorizationError(username.getAuthType())
                throw ImportException(
                    Strings.VTB_LOGIN_ATTEMPTS_EXHAUSTED.localized,
                    error
                )
            }
        }

        // Reached only after the credentials were accepted; the session id is then reused by every
        // later request.
        apiHelper.selectAuthorizationType(sessionId, username)

        return sessionId
    }

    private suspend fun requestCode(
        sessionId: String,
        username: String,
        importFromDate: String,
        doOnRequestCode: suspend (SecurityCodeInfo, ApiResult<String, BankImportError>, onCodeEntered: (String) -> Unit) -> Unit,
        doOnLoadData: suspend (ApiResult<BankImportData, BankImportError>) -> Unit
    ) {
        val confirmSmsResponse = sendCode(sessionId, username)
        // requestCode returns right after this call. Each time the callback runs, it launches a
        // new confirmation, so calling it twice confirms and loads twice.
        doOnRequestCode.invoke(VtbSecurityCode, confirmSmsResponse) { securityCode ->
            scope.launch(exceptionHandler(doOnLoadData, importState, username)) {
                val data = confirmAndLoadData(sessionId, username, importFromDate, securityCode)
                doOnLoadData.invoke(data)
            }
        }
    }

    private suspend fun confirmAndLoadData(
        sessionId: String,
        username: String,
        importFromDate: String,
        securityCode: String
    ): ApiResult<BankImportData, BankImportError> {
        val loginPassword = apiHelper.confirmSmsCode(sessionId, username, securityCode)
        // A wrong code is returned as an error result, not thrown, so doOnLoadData receives it
        // directly.
        if (loginPassword.body.type == "invalid-sms-code") {
            return error(
                message = Strings.VTB_WRONG_SMS_CODE.localized.format(securityCode),
                logs = importState,
                type = SmsCodeError(username.getAuthType())
            )
        }

        val accounts = apiHelper.getAccounts(sessionId, username)
        // Each element is destructured below as the account, its cards and the top-level account
        // they belong to.
        val accountPairs = converter.mapAccounts(accounts)

        val transactions = mutableListOf<Transaction>()
        // One set for all accounts and cards, so a transaction found in both an account's and a
        // card's history is kept once.
        val uniqueTransactions = mutableSetOf<String>()

        // importFromDate must be in dd.MM.yyyy form; it is parsed again for each request.
        accountPairs.forEach { (account, cards, topLevelAccount) ->
            val response = apiHelper.getTransactions(
                sessionId,
                username,
                account.id,
                account.type,
                DateFormat("dd.MM.yyyy").parse(importFromDate).utc
            )
            // A null transaction list simply adds nothing for this account.
            response.transactions?.forEach { item ->
                val transaction = convertUniqueTransaction(
                    username,
                    item,
                    topLevelAccount,
                    uniqueTransactions
                ) ?: return@forEach
                transactions.add(transaction)
            }

            // Card transactions are attributed to the owning top-level account, not to the card.
            cards.forEach { card ->
                val response = apiHelper.getTransactions(
                    sessionId,
                    username,
                    card.id,
                    card.type,
                    DateFormat("dd.MM.yyyy").parse(importFromDate).utc
                )
                response.transactions?.forEach { item ->
                    val transaction = convertUniqueTransaction(
                        username,
                        item,
                        topLevelAccount,
                        uniqueTransactions
                    ) ?: return@forEach
                    transactions.add(transaction)
                }
            }
        }

        // Perform mapping and sync ID setting
        val accountList = ensureSyncIDsAreUniqueButSanitized(accountPairs.map { it.third })
        // Only the top-level accounts (the third element) are exported, after their sync IDs are
        // made unique.
        val bankImportAccounts =
            accountList.map { BankImportAccount(it, DateFormatPattern.Vtb) }
        val bankImportTransactions = transactions.map { BankImportTransaction(it, DateFormatPattern.Vtb) }

        // Refresh import logs
        importState.appendAll(bankImportAccounts)
        // Appended before serialize, so the returned logs include the imported accounts and
        // transactions.
        importState.appendAll(bankImportTransactions)

        return ApiResult.Success(
            BankImportData(
                bankImportAccounts,
                bankImportTransactions,
                "",
                importState.serialize()
            )
        )
    }

    private fun convertUniqueTransaction(
        username: String,
        input: TransactionData,
        account: Account,
        uniqueTransactions: MutableSet<String>
    ): Transaction? {
        // Mapping may yield null; the order-id check below still runs in that case.
        val details = converter.mapTransactionDetails(username, input, account)
        details?.let {
            // Key is date plus the first movement's sum, e.g. date D with sum 150.00 gives
            // D_150.00, and no movements gives D_0.00. A later transaction with the same date and
            // first sum is dropped even if it differs otherwise.
            val dateAmountHash = "${it.date}_${it.movements.firstOrNull()?.sum ?: "0.00"}"
            if (uniqueTransactions.contains(dateAmountHash)) {
                return null
            } else {
                uniqueTransactions.add(dateAmountHash)
            }
        }
        // Runs after the date-amount key was already recorded, so a transaction rejected here
        // still leaves its key in the set. An order id is recorded even when details are null.
        input.order?.id?.let {
            if (uniqueTransactions.contains(it)) {
                return null
            } else {
                uniqueTransactions.add(it)
            }
        }
        // Null when mapping failed, so the caller skips it.
        return details?.convertTransactions
    }

    private suspend fun sendCode(
        sessionId: String,
        phoneNumber: String
    ): ApiResult<String, BankImportError> {
        // Any failure here propagates as an exception; otherwise the result always wraps the
        // session id.
        apiHelper.requestChallenge(sessionId, phoneNumber)
        return ApiResult.Success(sessionId)
    }
}
