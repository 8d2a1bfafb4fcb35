package com.lanbevan.coinkeeper3.presentation.history_details.controller

import app.model.IdentifiedItem
import com.lanbevan.domain.history_search.SearchSettings

/**
 * As a data class, two Settings are equal only when every field matches.
 */
private data class Settings(
    val card: IdentifiedItem,
    val currentSearchSettings: SearchSettings,
    val isFutureOperationsExpanded: Boolean,
    val isUnspecifiedOperationsExpanded: Boolean,
    val isScroll: Boolean,
    val isSearchSettingsChanged: Boolean,
)
