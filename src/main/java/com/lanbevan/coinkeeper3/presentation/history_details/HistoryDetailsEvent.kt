package com.lanbevan.coinkeeper3.presentation.history_details

/**
 * A sealed class, so a `when` over these events can be exhaustive.
 */
internal sealed class HistoryDetailsEvent
