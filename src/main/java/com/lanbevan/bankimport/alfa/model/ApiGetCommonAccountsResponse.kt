/*
 * Serializable response with an operation id and an account list; either one is null when its
 * field is missing from the input.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiGetCommonAccountsResponse(
    val operationId: String? = null,
    val accounts: List<ApiAccount>? = null
)
