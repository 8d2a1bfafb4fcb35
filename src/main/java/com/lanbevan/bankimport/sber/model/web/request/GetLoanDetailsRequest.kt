/*
 * Serializable request body carrying a single identifier string, encoded through
 * kotlinx.serialization.
 */
package com.lanbevan.bankimport.sber.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class GetLoanDetailsRequest (
    val id: String
)
