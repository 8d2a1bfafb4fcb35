/*
 * Reports a failed import together with its error type and log text.
 */
package com.lanbevan.bankimport.model

data class BankImportError(
    val message: String = "",
    val type: BankImportErrorType,
    val logs: String
)
