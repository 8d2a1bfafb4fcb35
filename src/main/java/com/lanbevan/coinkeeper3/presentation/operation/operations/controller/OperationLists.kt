/*
 * Groups Operations into future, unsorted and usual lists. searchSettings comes before
 * prevSearchSettings, the reverse of the list-item class.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import tariff.Operation
import com.lanbevan.domain.history_search.SearchSettings

data class OperationLists(
    val future: List<Operation>,
    val unsorted: List<Operation>,
    val usual: List<Operation>,
    val searchSettings: SearchSettings,
    val prevSearchSettings: SearchSettings
)
