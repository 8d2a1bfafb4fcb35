package com.lanbevan.coinkeeper3.presentation.snippets

import app.statistics.model.Account

/**
 * A category row was tapped on the categories step.
 */
data class SnippetsPinned(val item: Account) : SnippetUpdate()
