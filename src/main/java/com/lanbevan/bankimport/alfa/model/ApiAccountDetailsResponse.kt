/*
 * Serializable account-details response with an operation id and credit info, each null when
 * absent.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountDetailsResponse(
    val operationId: String? = null,
    val creditInfo: ApiAccountDetailsCreditInfo? = null,
)
