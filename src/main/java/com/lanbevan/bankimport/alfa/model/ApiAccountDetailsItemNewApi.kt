/*
 * Serializable account-details entry; each field defaults to null, so missing keys still decode.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountDetailsItemNewApi(
    val type: String? = null,
    val label: String? = null,
    val value: String? = null,
    val amount: ApiAmount? = null,
)
