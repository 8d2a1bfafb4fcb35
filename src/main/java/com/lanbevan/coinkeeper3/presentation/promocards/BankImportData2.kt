package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.imports.lib.model.BankInfo

/**
 * Private to this file, so nothing else in the package can construct it.
 */
private data class BankImportData(
    val hasImport: Boolean,
    val bankImportEnabled: Boolean,
    val banks: List<BankInfo>
)
