/*
 * Writes "#QA:"-tagged debug lines through Log2 that show which import engine is configured for
 * each bank, at config load, at auth attempts and at refresh. The per-bank methods look up the
 * engine name in the bank-to-method map passed in by the caller.
 */
package com.lanbevan.domain.bank_import

import app.resources3.Log2

object BankImportQaLogger {

    fun logPreferredNativeImports(bankImportMethods: Map<String, String>) {
        bankImportMethods.forEach {
            Log2.debug("#QA: [Config] native import preferred for ${it.key}: ${it.value}")
        }
    }

    fun logAuthAttempt(bankId: String?, bankImportMethods: Map<String, String>) {
        Log2.debug("#QA: [Bank auth, $bankId] Try to import using ${bankImportMethods.engineOf(bankId)} engine")
    }

    fun logAuthEngine(bankId: String?, bankImportMethods: Map<String, String>) {
        Log2.debug("#QA: [Bank auth, $bankId] Will use ${bankImportMethods.engineOf(bankId)} engine")
    }

    fun logRefreshEngine(bankId: String?, bankImportMethods: Map<String, String>) {
        Log2.debug("#QA: [Bank refresh, $bankId] Will use ${bankImportMethods.engineOf(bankId)} engine")
    }

    /**
     * A null or unknown bankId yields an empty string, so the log line shows a blank engine and
     * does not fail.
     */
    private fun Map<String, String>.engineOf(bankId: String?): String {
        return get(bankId) ?: ""
    }
}
