/*
 * Holds the text, categories, continue flag and error message that the lock-categories activity
 * renders on each state emission; an empty errorMessage means no dialog.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock

import app.budget.ui.UiCategory

data class LockCategoriesUiModel(
    val message: String,
    val iconsTitle: String,
    val iconsSubtitle: String,
    val categories: List<UiCategory>,
    val isContinueEnabled: Boolean,
    val errorMessage: String
) {

    companion object {
        /**
         * Blank starting state: no text, no categories, continue disabled, no error.
         */
        fun empty() = LockCategoriesUiModel(
            message = "",
            iconsTitle = "",
            iconsSubtitle = "",
            categories = emptyList(),
            isContinueEnabled = false,
            errorMessage = ""
        )
    }
}
