/*
 * State for the account selection view: session, bank name, list items, start date, loading and
 * choice mode.
 */
package com.lanbevan.bankimport.eb_account_selection

data class EBAccountSelectionUiModel(
    val sessionId: String,
    val bankName: String,
    val items: List<ListItem>,
    val startImportDate: String,
    val isLoading: Boolean,
    val isSingleChoice: Boolean,
)
