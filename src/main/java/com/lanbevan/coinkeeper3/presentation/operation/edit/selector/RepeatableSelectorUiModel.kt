/*
 * Immutable UI state for the repeat or remind selector: the title resource, the rows, the chosen
 * item and selector type, and flags telling the view to close without saving or to submit.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

import androidx.annotation.StringRes
import app.resources2.R
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import app.model.SelectorItemUi

/**
 * Defaults give the remind header, no rows and UNRECOGNIZED as the selection until one is chosen.
 */
data class RepeatableSelectorUiModel(
    @StringRes val title: Int = R.string.remind_menu_header,
    val items: List<SelectorItemUi> = listOf(),
    val shouldCloseWithOutSaving: Boolean = false,
    val shouldSubmit: Boolean = false,
    val selectedItem: SelectorItem = SelectorItem.UNRECOGNIZED,
    val selectedType: RepeatableSelectorType = RepeatableSelectorType.REMIND
)
