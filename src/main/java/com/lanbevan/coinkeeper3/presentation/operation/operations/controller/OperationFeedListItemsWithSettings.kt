/*
 * Bundles future, unsorted and usual item lists with an EmptySpace and both SearchSettings. Here
 * prevSearchSettings comes before searchSettings.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.list.items.EmptySpace
import app.list.items.ListItem
import com.lanbevan.domain.history_search.SearchSettings

data class OperationFeedListItemsWithSettings(
    val future: List<ListItem>,
    val unsorted: List<ListItem>,
    val usual: List<ListItem>,
    val emptySpace: EmptySpace,
    val prevSearchSettings: SearchSettings,
    val searchSettings: SearchSettings
)
