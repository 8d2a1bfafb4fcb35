/*
 * Holds the prompt and tooltips item lists plus the commonInfoClosed flag.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.list.items.ListItem

data class Hints(
    val prompt: List<ListItem>,
    val tooltips: List<ListItem>,
    val commonInfoClosed: Boolean
)
