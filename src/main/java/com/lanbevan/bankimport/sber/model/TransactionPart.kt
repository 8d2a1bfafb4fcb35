/*
 * Immutable record of five nullable fields; any of them may be absent.
 */
package com.lanbevan.bankimport.sber.model

data class TransactionPart(
        val from: String?,
        val to: String?,
        val description: String?,
        val operationAmount: Balance?,
        val form: String?
)
