package com.lanbevan.coinkeeper3.presentation.history_search

/**
 * Sealed, so every event subclass is declared in this package and module.
 */
sealed class HistorySearchEvent
