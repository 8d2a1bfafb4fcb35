package com.lanbevan.coinkeeper3.presentation.history_search

import com.lanbevan.domain.chip.ChipType

/** The search field's text as typed. */
data class SearchTextChanged(val text: String) : HistorySearchEvent()

/** The ids chosen in the chip selector for one chip type. */
data class ApplyChipFilter(val ids: List<String>, val chipType: ChipType) : HistorySearchEvent()

/** The amount range chosen in the chip selector. */
data class ApplyAmountFilter(val minAmount: Int, val maxAmount: Int) : HistorySearchEvent()
