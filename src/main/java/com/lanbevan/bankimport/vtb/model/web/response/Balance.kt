/*
 * Serializable currency and amount pair; both fields are required and mutable.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    var currency: String,
    var amount: Double
)
