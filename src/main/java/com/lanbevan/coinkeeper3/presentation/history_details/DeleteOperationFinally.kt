package com.lanbevan.coinkeeper3.presentation.history_details

import tariff.Operation as Operation2

/**
 * Carries the operation to delete together with its cardValue string.
 */
internal data class DeleteOperationFinally(val operation: Operation2, val cardValue: String): HistoryDetailsEvent()
