/*
 * Import engine failure that carries its log lines; fatal defaults to true.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
class BankImportEngineError(
    override val message: String,
    val logs: List<String>,
    val fatal: Boolean = true
): BankImportError(message)
