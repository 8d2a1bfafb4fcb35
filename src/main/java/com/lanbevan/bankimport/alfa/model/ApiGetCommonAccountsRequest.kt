/*
 * Serializable request body that names an operation to run and carries its parameters.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiGetCommonAccountsRequest(
    val operationId: String,
    val parameters: ApiOperation
) {
    /**
     * The no-argument constructor fills in the common-accounts operation with a mainPage
     * parameter.
     */
    constructor() : this("Budget:GetCommonAccounts", ApiOperation("mainPage"))
}
