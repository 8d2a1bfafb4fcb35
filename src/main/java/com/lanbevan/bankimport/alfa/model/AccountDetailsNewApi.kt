/*
 * Carries one typed, labelled account detail with an optional text value or numeric amount.
 */
package com.lanbevan.bankimport.alfa.model

data class AccountDetailsNewApi(
    val type: String? = null,
    val label: String? = null,
    val value: String? = null,
    val amount: Double? = null
)
