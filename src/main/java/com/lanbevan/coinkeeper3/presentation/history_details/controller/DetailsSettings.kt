package com.lanbevan.coinkeeper3.presentation.history_details.controller

import app.model.IdentifiedItem
import com.lanbevan.domain.history_search.SearchSettings

/**
 * As a data class, two DetailsSettings are equal only when every field matches.
 */
internal data class DetailsSettings(
    val account: IdentifiedItem,
    val search: SearchSettings,
    val futureOperationsExpanded: Boolean,
    val unspecifiedOperationsExpanded: Boolean,
    val operationCountChanged: Boolean,
    val sameFilters: Boolean,
)
