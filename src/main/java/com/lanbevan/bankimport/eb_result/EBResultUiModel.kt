package com.lanbevan.bankimport.eb_result

import model.EBBank

/**
 * bank is null until ResultScreenCreated is handled.
 */
data class EBResultUiModel(
    val bank: EBBank? = null,
)
