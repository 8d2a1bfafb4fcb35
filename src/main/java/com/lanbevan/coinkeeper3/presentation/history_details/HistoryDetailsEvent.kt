package com.lanbevan.coinkeeper3.presentation.history_details

/**
 * Base of the history-details events.
 */
internal abstract class HistoryDetailsEvent
