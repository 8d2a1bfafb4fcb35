/*
 * Pairs a Double amount with a nested Currency for kotlinx serialization.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val amount: Double,
    val currency: Currency
)
