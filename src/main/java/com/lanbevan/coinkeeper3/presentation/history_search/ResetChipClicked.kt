/*
 * Event naming the chip type whose filter should be reset, sent as a HistorySearchEvent.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import com.lanbevan.domain.chip.ChipType

data class ResetChipClicked(
    val chipType: ChipType
): HistorySearchEvent()
