/*
 * Decodes a list of detail entries and maps each to AccountDetailsNewApi, passing on only the
 * amount's value.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountDetailsNewApiResponse(
    val fields: List<ApiAccountDetailsItemNewApi>? = null,
) {
    fun toAccountDetailsNewApi(): List<AccountDetailsNewApi>? {
        // A missing fields list returns null, not an empty list.
        val list = fields ?: return null
        return list.map {
            AccountDetailsNewApi(it.type, it.label, it.value, it.amount?.value)
        }
    }
}
