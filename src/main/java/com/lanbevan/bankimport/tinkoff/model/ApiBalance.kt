/*
 * Holds a balance as an optional currency and a string value, both defaulting to null.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
class ApiBalance(
    val currency: ApiCurrency? = null,
    val value: String? = null,
)
