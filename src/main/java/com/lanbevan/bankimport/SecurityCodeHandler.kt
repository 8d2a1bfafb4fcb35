/*
 * Acts as the security code callback: a submitted code goes to the given callback, while a cancel
 * completes the import as Canceled.
 */
package com.lanbevan.bankimport

internal class SecurityCodeHandler(
    private val callback: (String) -> Unit,
    private val params: ImportParams
) : (SecurityCodeResult) -> Unit {

    override fun invoke(codeResult: SecurityCodeResult) {
        when (codeResult) {
            is SecurityCodeResult.Code -> callback(codeResult.code)
            is SecurityCodeResult.Cancel -> params.completionHandler(BankImportResult.Canceled)
        }
    }
}
