/*
 * Immutable state of the history-details screen. Every field has a default, so
 * HistoryDetailsUiModel() is an empty, editable state with no list type, no icon and no
 * operations.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import app.budget.ui.Icon
import app.list.items.ListItem
import com.lanbevan.domain.history_search.OperationsListType

data class HistoryDetailsUiModel(
    val periodText: String = "",
    val title: String = "",
    val balance: String = "",
    val limit: String = "",
    val operations: List<ListItem> = listOf(),
    val icon: Icon = Icon.TRANSPARENT_ICON,
    val isEditable: Boolean = true,
    val id: String = "",
    val type: OperationsListType? = null,
    val isMainScreen: Boolean = false,
    val shouldScrollOnStart: Boolean = false
)
