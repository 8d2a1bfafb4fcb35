/*
 * Outcome of token parsing: both tokens, or Empty2 when either is missing.
 */
package com.lanbevan.bankimport.alfa.converter

sealed class AlfaAuthResult {
    class Success(
        val accessToken: String,
        val refreshToken: String
    ) : AlfaAuthResult()

    object Empty2 : AlfaAuthResult()
}
