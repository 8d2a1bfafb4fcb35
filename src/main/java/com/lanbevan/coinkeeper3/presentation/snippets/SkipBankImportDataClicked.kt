package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * Equality depends only on isStory, so two clicks with the same flag compare equal.
 */
data class SkipBankImportDataClicked(val isStory: Boolean) : SnippetUpdate()
