/*
 * Decodes four boolean flags of an operation; decoding fails if any of them is absent.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class OperationAttributes(
    val copyable: Boolean,
    val nfc: Boolean,
    val cashReceipt: Boolean,
    val compositePayment: Boolean
)
