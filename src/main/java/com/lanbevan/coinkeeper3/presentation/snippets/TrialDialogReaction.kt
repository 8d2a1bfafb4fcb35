package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * Equal when isConfirmed matches.
 */
data class TrialDialogReaction(val isConfirmed: Boolean) : SnippetUpdate()
