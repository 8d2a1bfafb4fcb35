/*
 * Decodes an operation's amount as a Double paired with its currency code string.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class OperationAmount(
    val amount: Double,
    val currencyCode: String
)
