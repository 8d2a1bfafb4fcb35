/*
 * Converts API results into the import's result type and checks credentials held in ImportParams.
 * It either names the first credential that fails its bank's pattern or throws when a required
 * credential is absent or blank.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.format

internal fun ApiResult<BankImportData, BankImportError>.toBankImportResult(): BankImportResult =
    when (this) {
        is ApiResult.Success -> BankImportResult.Success(data = value)
        is ApiResult.Failure -> BankImportResult.Failure(error = error)
    }

/**
 * @return first description among invalid credentials or null if everything is valid
 */
internal fun ImportParams.findInvalidCredentialDescription(bankID: BankID): String? {
    val invalidCredentialKey = BankImportInput.bankInputs(bankID)
        .firstOrNull { input ->
            val credential = credentials[input.key]
            // A credential that is missing is skipped rather than reported, and matches needs the
            // whole value to fit, so the pattern \d{4} rejects "12345".
            credential != null && !credential.matches(Regex(input.validationRegex))
        }
    return invalidCredentialKey?.validationDescription
}

/**
 * Null, empty and whitespace-only values all throw.
 */
internal fun ImportParams.getRequiredCredential(name: String): String =
    credentials[name].takeIf { it.isNullOrBlank().not() }
        ?: throwMissingCredential(name)

private fun throwMissingCredential(key: String): Nothing =
    throw IllegalArgumentException(Strings.FIELD_EXCEPTION.localized.format(key))
