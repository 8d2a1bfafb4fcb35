package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.model.Account

/**
 * The user's VTB products as accounts, from the web API's active portfolios.
 */
class VtbAccounts(private val client: VtbWebClient) {
    suspend fun load(): List<Account> = client.getAccounts().toAccounts()
}
