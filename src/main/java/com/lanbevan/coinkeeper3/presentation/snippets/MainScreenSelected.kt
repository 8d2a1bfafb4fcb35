package com.lanbevan.coinkeeper3.presentation.snippets

import com.lanbevan.domain.model.MainScreenSelectionTab

/**
 * Equal when the tab matches; hashCode delegates to tab, so equal objects hash alike.
 */
data class MainScreenSelected(val tab: MainScreenSelectionTab) : SnippetUpdate()
