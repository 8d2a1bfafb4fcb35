package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * The ids of the banks offered for import, as loaded.
 */
data class BankImportSelected(val bankIds: List<String>) : SnippetUpdate()
