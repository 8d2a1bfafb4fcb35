/*
 * Decoded broker accounts and totals, each left null when its key is absent.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiIisAccountsResponse(
    val brokerAccounts: List<ApiBrokerAccount>? = null,
    val totalAmounts: List<ApiBrokerAccount>? = null,
)
