/*
 * Loads accounts, cards and paged transaction history from the bank's online REST endpoints
 * through a Kodein-supplied Ktor client. Every request sends the same bearer token, cookie string
 * and referrer header. In each loader, an HTTP error response becomes an ImportException tagged
 * for WEBVIEW auth, after createErrorMessage logs its status and body. Other runtime exceptions
 * are logged and rethrown unchanged. loadTransactions walks every page of each requested account
 * and groups the items by account number.
 */
package com.lanbevan.bankimport.raiffeisen

import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.raiffeisen.model.response.Account
import com.lanbevan.bankimport.raiffeisen.model.response.Card
import com.lanbevan.bankimport.raiffeisen.model.response.GetTransactionsResponse
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.randomUuid
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.PatternDateFormat

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

import kotlinx.serialization.json.Json

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.named

class RaiffeisenRestClient(override val di: DI) : DIAware {

    /**
     * Resolved lazily from the DI container under the "raiffClient" tag, so each loader shares one
     * configured client.
     */
    val httpClient: HttpClient by di.instance(tag = "raiffClient")

    private val json: Json by di.named.instance()

    val logs: LogBuffer by di.instance()

    /**
     * Generated once per instance, so each client object carries its own random value.
     */
    val bankName = randomUuid()

    /**
     * Returns one entry per account that was fetched; an account whose first page reports a total
     * of 0 still gets an empty list, because getOrPut runs after that single request.
     */
    suspend fun loadTransactions(from: DateTimeTz, accessToken: String, cookies: String, accounts: Set<Int>): Map<Int, List<GetTransactionsResponse.TransactionDto>> {
        return try {
            val result = mutableMapOf<Int, MutableList<GetTransactionsResponse.TransactionDto>>()
            // Only the date part is sent, so the range covers whole days from the start date up to
            // today's local date.
            val formatter = PatternDateFormat("yyyy-MM-dd")
            accounts.forEach { account ->
                // Paging state is per account; size is the total reported by the server
                var page = 0
                // Starting at Int.MAX_VALUE forces at least one request before the server's total
                // is known.
                var size = Int.MAX_VALUE
                var currentCount = 0
                // With a total of 60 and 25 items per page, the count goes 25, 50, 60, so three
                // requests are made and the loop stops.
                while (currentCount < size) {
                    val response = httpClient.get<GetTransactionsResponse>("https://online.raiffeisen.ru/rths/history/v2/transactions/account/$account") {
                        header(HttpHeaders.Authorization, "Bearer $accessToken")
                        header(HttpHeaders.Cookie, cookies)
                        header(HttpHeaders.Referrer, "https://online.raiffeisen.ru/login/main")
                        // Post-increment sends the current page number, then advances it for the
                        // next pass.
                        parameter("page", page++)
                        parameter("size", 25)
                        parameter("sort", "date")
                        parameter("order", "desc")
                        parameter("from", formatter.format(from))
                        parameter("to", formatter.format(DateTimeTz.nowLocal()))
                        parameter("detailRequired", true)
                    }
                    size = response.total
                    currentCount += response.items.size
                    result.getOrPut(account) { mutableListOf() }.addAll(response.items)
                }
            }
            result
        } catch (e: ResponseException) {
            throw ImportException(createErrorMessage("Failed to load transactions", e.response), DataImportError(AuthType.WEBVIEW))
        } catch(e: RuntimeException) {
            logs.addMessage("Failed to load transactions with exception ${e.message}")
            throw e
        }
    }

    /**
     * This is a suspend function because reading the response body as text suspends; the message
     * is logged before it is returned to the caller.
     */
    suspend fun createErrorMessage(message: String, response: HttpResponse): String {
        val result = "$message with response status ${response.status} and body ${response.receive<String>()}"
        logs.addMessage(result)
        return result
    }

    suspend fun loadAccounts(accessToken: String, cookies: String): List<Account> {
        return try {
            // ownershipType ALL asks for every account type rather than only those owned outright.
            val result = httpClient.get<List<Account>>("https://online.raiffeisen.ru/rest/1/product/account") {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
                header(HttpHeaders.Cookie, cookies)
                header(HttpHeaders.Referrer, "https://online.raiffeisen.ru/login/main")
                parameter("ownershipType", "ALL")
            }
            return result
        } catch (e: ResponseException) {
            throw ImportException(createErrorMessage("Failed to load accounts", e.response), DataImportError(AuthType.WEBVIEW))
        } catch(e: RuntimeException) {
            logs.addMessage("Failed to load accounts with exception ${e.message}")
            throw e
        }
    }

    /**
     * Same request and error handling as loadAccounts, aimed at the card endpoint.
     */
    suspend fun loadCards(accessToken: String, cookies: String): List<Card> {
        return try {
            val result = httpClient.get<List<Card>>("https://online.raiffeisen.ru/rest/1/product/card") {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
                header(HttpHeaders.Cookie, cookies)
                header(HttpHeaders.Referrer, "https://online.raiffeisen.ru/login/main")
                parameter("ownershipType", "ALL")
            }
            return result
        } catch (e: ResponseException) {
            throw ImportException(createErrorMessage("Failed to load cards", e.response), DataImportError(AuthType.WEBVIEW))
        } catch(e: RuntimeException) {
            logs.addMessage("Failed to load cards with exception ${e.message}")
            throw e
        }
    }
}
