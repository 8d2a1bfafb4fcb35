/*
 * Render state: category items, plus whether done is enabled (off by default).
 */
package com.lanbevan.accounts

import app.budget.ui.Category

internal data class SelectAccountUiModel(
    val listItems: List<Category>,
    val btnIsActive: Boolean = false
)
