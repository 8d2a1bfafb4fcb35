/*
 * True only for SELECTED or AUTOMATICALLY_SELECTED selection types.
 */
package com.lanbevan.bankimport.country_selection

internal fun SelectionType.isSelectedOrAutoSelected() =
    listOf(SelectionType.AUTOMATICALLY_SELECTED, SelectionType.SELECTED).contains(this)
