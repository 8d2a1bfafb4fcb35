package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.statistics.model.Account

/**
 * A tap on an account: toggles its check.
 */
data class ShowSnippetsAction(val item: Account) : EmptySpace()
