/*
 * Holds the immutable state of the history search screen: the query text, a date range, display
 * flags and the chip list. The range defaults to the epoch through the largest Date value. The
 * chip list starts as a freshly built default set.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipItem
import java.util.Date
import app.resources2.ColorRes
import app.resources2.StringIds

data class HistorySearchUiModel(
    val searchingText: String = "",

    val startDate: Date = Date(0),
    val endDate: Date = Date(Long.MAX_VALUE),
    val selectedDatesString: String = "",
    val isPossibleToClean: Boolean = false,
    val shouldCleanTextSearch: Boolean = false,

    val hint: Int? = StringIds.find_operation_placeholder,
    val datePickerTintColor: Int = ColorRes.day_grey_300_night_dark_200,
    val datePickerIsLocked: Boolean = true,
    val chips: List<ChipItem> = ChipItem.defaultChips,
    val isOldMain: Boolean = false
)
