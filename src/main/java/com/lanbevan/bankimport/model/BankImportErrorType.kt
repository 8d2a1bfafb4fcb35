/*
 * Sealed base of import error kinds, each pairing an authentication type with a human-readable
 * description.
 */
package com.lanbevan.bankimport.model

sealed class BankImportErrorType constructor(val authType: AuthType, val description: String)
