/*
 * Serializable pair of an SMS address and a query string.
 */
package com.lanbevan.domain.sms

import java.io.Serializable

data class SmsQueryPattern(
    val address: String,
    val query: String
) : Serializable
