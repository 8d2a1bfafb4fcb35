package com.lanbevan.coinkeeper3.presentation.snippets

import app.statistics.model.Account

/**
 * An account row was tapped on the accounts step.
 */
data class SnippetsSearched(val item: Account) : SnippetUpdate()
