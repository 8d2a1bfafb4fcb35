package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import tariff.Operation as Operation2
import com.lanbevan.domain.history_search.SearchSettings

/**
 * searchSettings precedes prevSearchSettings here, the reverse of
 * OperationFeedListItemsWithSettings.
 */
data class OperationLists(
    val future: List<Operation2>,
    val unsorted: List<Operation2>,
    val usual: List<Operation2>,
    val searchSettings: SearchSettings,
    val prevSearchSettings: SearchSettings
)
