/*
 * Runs a Raiffeisen web-banking import. It opens a WebView on the login page with an injected
 * script, then waits for the auth handler to hand over a bearer token and cookies. With those it
 * fetches cards, accounts and transactions over REST and converts them into import models.
 * startAuthorization clears the shared log buffer and runs on the injected coroutine scope, with
 * an exception handler that reports failures through doOnLoadData. loadData is the only producer
 * of a successful result.
 */
package com.lanbevan.bankimport.raiffeisen

import app.bank.connect.RaiffeisenConnectData
import app.bank.connect.toAccount
import app.bank.connect.toSavingAccount
import app.bank.connect.toTransaction
import com.lanbevan.bankimport.BankImportFlow
import com.lanbevan.bankimport.model.BankImportAccount
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportTransaction
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.sber.AmountRounder
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.DateFormatPattern
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.appendAll
import com.lanbevan.bankimport.util.exceptionHandler
import com.lanbevan.bankimport.webview.WebViewInterceptor
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.named

class RaiffeisenWebImport(override val di: DI) : BankImportFlow, DIAware {

    private val restClient: RaiffeisenRestClient by instance()
    private val logs: LogBuffer by instance()
    private val scope: CoroutineScope by instance()
    private val json: Json by di.named.instance()

    override fun startAuthorization(
        doWithWebView: suspend (String, WebViewInterceptor, String?) -> Unit,
        doOnLoadData: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        connectDataString: String,
        fromDate: String,
        doOnRequestCode: suspend (SecurityCodeInfo, ApiResult<*, BankImportError>, (String) -> Unit) -> Unit
    ) {
        // Cleared before anything runs so the logs serialized into the result cover only this
        // import.
        logs.clear()
        scope.launch(exceptionHandler(doOnLoadData, logs)) {
            // Hides the promo banner and the card login option once the login page has rendered
            var autoFillScript = """
(function(){
    const banner = document.getElementsByTagName("promo-market-fullpage-banner");
    const loginWithCard = document.getElementsByClassName("login-form__second-action");
    if (banner.length === 0 || loginWithCard.length === 0) {
        setTimeout(arguments.callee, 200);
        return;
    }
    banner[0].style.display = "none"
    loginWithCard[0].style.display = "none"
})();
"""

            // An empty string and "{}" both mean no saved credentials, so only the banner-hiding
            // script is injected and the user types the login by hand.
            if (connectDataString.isNotEmpty() && connectDataString != "{}") {
                val connectData = json.decodeFromString<RaiffeisenConnectData>(connectDataString)
                autoFillScript += RaiffeisenScripts.createAutoFillScript(connectData.username, connectData.password)
            }

            doWithWebView(
                "https://online.raiffeisen.ru/login/main",
                RaiffeisenAuthHandler { connectData ->
                    scope.launch(exceptionHandler(doOnLoadData, logs)) {
                        val result = loadData(fromDate, connectData)
                        doOnLoadData(result)
                    }
                },
                autoFillScript
            )
        }
    }

    private suspend fun loadData(
        fromDate: String,
        connectData: RaiffeisenConnectData
    ): ApiResult<BankImportData, BankImportError> {
        // Cards and accounts are fetched one after the other with the same token and cookies.
        val cardList = with(restClient) { loadCards(connectData.bearerToken, connectData.cookies) }
        val accountList = with(restClient) { loadAccounts(connectData.bearerToken, connectData.cookies) }

        // If two accounts share an id, associateBy keeps the last one.
        val accountsById = accountList.associateBy { it.id }
        val savingAccounts = accountsById.values.map { it.toSavingAccount() }
        val cards = cardList.map { it.toAccount() }
        // fromDate must use day.month.year with dots, for example "05.03.2023".
        val fromDateFmt = DateFormat("dd.MM.yyyy")
        val accountTransactions = with(restClient) {
            // Transactions are requested only for account ids, never for card ids.
            loadTransactions(
                fromDateFmt.parse(fromDate),
                connectData.bearerToken,
                connectData.cookies,
                accountsById.keys
            )
        }

        // Saving accounts come before cards, so when ids collide distinctBy keeps the saving
        // account.
        val importAccounts = (savingAccounts + cards)
            .distinctBy { it.id }
            .map { BankImportAccount(it, DateFormatPattern.RaiffeisenBank) }

        // Each map entry is split into the account id and its transactions, and the id is passed
        // to the converter as a string. Duplicates are removed within one account only.
        val importTransactions = accountTransactions.flatMap { (accountId, transactions) ->
            transactions
                .map { it.toTransaction(accountId.toString()) }
                .distinctBy { it.id }
                .map { BankImportTransaction(it, DateFormatPattern.RaiffeisenBank) }
                .filter { AmountRounder.isZero(it.income) || AmountRounder.isZero(it.outcome) }
        }

        // Appended before logs.serialize() below, so the returned log text includes every imported
        // account and transaction.
        logs.appendAll(importAccounts)
        logs.appendAll(importTransactions)

        // connectData is encoded back to JSON so a later run can pass it in as connectDataString
        // and autofill the login.
        return ApiResult.Success(
            BankImportData(
                importAccounts,
                importTransactions,
                json.encodeToString(connectData),
                logs.serialize()
            )
        )
    }
}
