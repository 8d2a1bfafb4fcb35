/*
 * Serializable order attached to a transaction, with optional operation info and a description.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class TransactionOrder(
    val id: String,
    val operationInfo: TransactionOperationInfo?,
    val description: String
)
