/*
 * Holds expansion flags for the unspecified and future sections plus an EmptySpace item.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.list.items.EmptySpace

data class OperationSettings(
    val isUnspecifiedOperationsExpanded: Boolean,
    val isFutureExpanded: Boolean,
    val emptySpace: EmptySpace
)
