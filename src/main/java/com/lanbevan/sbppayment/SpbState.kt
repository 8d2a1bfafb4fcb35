package com.lanbevan.sbppayment

import app.sbp.SbpBankAppInfo

/**
 * Состояние экрана выбора банка СБП.
 */
data class SpbState(
    val loading: Boolean = false,
    val searchText: String = "",
    val recentBanks: List<SbpBankAppInfo> = emptyList(),
    val banks: List<SbpBankAppInfo> = emptyList(),
    val paymentUrl: String = "",
    val email: String = "",
    /** true — показать кнопку дефолтного банка */
    val isDefaultBankButtonVisible: Boolean = false
)
