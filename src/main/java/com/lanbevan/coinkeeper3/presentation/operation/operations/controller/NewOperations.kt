/*
 * An OperationsState carrying operation list items and one empty-space item.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.list.items.ListItem

data class NewOperations(
    val operations: List<ListItem>,
    val emptySpace: ListItem
) : OperationsState()
