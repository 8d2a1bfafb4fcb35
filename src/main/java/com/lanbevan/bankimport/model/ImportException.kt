/*
 * Exception that pairs its message with a classifying error type; data-class equality compares
 * both.
 */
package com.lanbevan.bankimport.model

data class ImportException(
        val msg: String,
        val type: BankImportErrorType
): Exception(msg)
