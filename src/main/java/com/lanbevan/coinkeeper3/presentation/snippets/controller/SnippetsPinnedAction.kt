package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.statistics.model.Account

/**
 * A tap on a category: toggles its check, within the category limit of the free plan.
 */
data class SnippetsPinnedAction(val item: Account) : EmptySpace()
