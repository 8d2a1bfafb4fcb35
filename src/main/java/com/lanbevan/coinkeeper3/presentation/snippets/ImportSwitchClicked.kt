package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * Equal when isChecked matches; for example, ImportSwitchClicked(true) equals another
 * ImportSwitchClicked(true).
 */
data class ImportSwitchClicked(val isChecked: Boolean) : SnippetUpdate()
