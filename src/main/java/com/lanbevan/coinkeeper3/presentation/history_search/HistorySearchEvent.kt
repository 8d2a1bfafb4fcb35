package com.lanbevan.coinkeeper3.presentation.history_search

/**
 * Base of the history-search events.
 */
abstract class HistorySearchEvent
