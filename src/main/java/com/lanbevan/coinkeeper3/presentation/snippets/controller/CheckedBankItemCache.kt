/*
 * Cached check state of one listed bank, keyed by its name resource id.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

internal data class CheckedBankItemCache(
    val resId: Int = 0,
    val name: String = "",
    val isSelected: Boolean = false
)
