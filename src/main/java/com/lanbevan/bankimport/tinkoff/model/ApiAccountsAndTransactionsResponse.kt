/*
 * Deserializes a response payload that may carry accounts data and transactions data.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiAccountsAndTransactionsResponse(
    val payload: Payload? = null
) {

    @Serializable
    class Payload(
        @SerialName("0") val accounts: ApiAccountsData? = null,
        @SerialName("1") val transactions: ApiTransactionsData? = null,
    )
}
