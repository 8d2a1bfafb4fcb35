/*
 * Carries a credit's optional description and debt amount as text.
 */
package com.lanbevan.bankimport.alfa.model

data class CreditInfo(
    val description: String? = null,
    val amountDebt: String? = null,

    )
