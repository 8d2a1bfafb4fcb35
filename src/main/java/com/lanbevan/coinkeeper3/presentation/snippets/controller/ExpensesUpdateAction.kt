package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.statistics.model.Account

/**
 * A category the user created: it heads the category list.
 */
data class ExpensesUpdateAction(val item: Account) : EmptySpace()
