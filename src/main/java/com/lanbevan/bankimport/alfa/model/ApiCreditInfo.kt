/*
 * Serializable credit record with optional fields, converted field-for-field into a CreditInfo by
 * toCreditInfo.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiCreditInfo(
    val description: String? = null,
    val amountDebt: String? = null,
) {
    fun toCreditInfo(): CreditInfo {
        return CreditInfo(description, amountDebt)
    }
}
