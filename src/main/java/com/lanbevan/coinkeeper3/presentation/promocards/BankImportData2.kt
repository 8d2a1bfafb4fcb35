package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.imports.lib.model.BankInfo

/**
 * What the promo-card list needs to know of bank import: whether it is set up, enabled, and for which banks.
 */
data class BankImportData(
    val hasImport: Boolean,
    val bankImportEnabled: Boolean,
    val banks: List<BankInfo>
)
