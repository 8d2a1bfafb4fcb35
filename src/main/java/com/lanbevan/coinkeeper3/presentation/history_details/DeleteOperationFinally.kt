/*
 * Event that carries an operation together with a card value string.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import tariff.Operation

internal data class DeleteOperationFinally(val operation: Operation, val cardValue: String): HistoryDetailsEvent()
