/*
 * Describes how a bank import ended: successfully with its data, canceled, or failed with an
 * error. The secondary constructor of Failure builds the BankImportError from a message, an error
 * type and optional logs, which default to empty.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportErrorType

sealed class BankImportResult {
    class Success(val data: BankImportData) : BankImportResult()
    class Failure(val error: BankImportError) : BankImportResult() {
        constructor(
            message: String,
            errorType: BankImportErrorType,
            logs: String = "",
        ) : this(BankImportError(message, errorType, logs))
    }
    object Canceled : BankImportResult()
}
