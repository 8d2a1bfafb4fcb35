/*
 * Serializable account-details request whose secondary constructor fixes operationId and wraps the
 * account number in ApiAccountNumber.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiGetAccountDetailsRequest(
    val operationId: String,
    val parameters: ApiAccountNumber,
) {
    constructor(accountNumber: String) : this("Budget:GetAccountDetails", ApiAccountNumber(accountNumber))
}
