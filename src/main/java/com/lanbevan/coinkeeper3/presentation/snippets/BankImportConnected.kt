package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * The bank screen connected this bank; the controller then loads its accounts for selection.
 */
data class BankImportConnected(val bankId: String) : SnippetUpdate()
