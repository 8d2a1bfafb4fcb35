/*
 * History-search event carrying a clicked chip's type and whether that chip is locked.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import com.lanbevan.domain.chip.ChipType

data class ChipClicked(val chipType: ChipType, val isLocked: Boolean): HistorySearchEvent()
