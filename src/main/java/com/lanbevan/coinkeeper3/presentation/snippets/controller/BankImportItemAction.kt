package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.statistics.model.Account

/**
 * An account the user created: it heads the account list.
 */
data class BankImportItemAction(val item: Account) : EmptySpace()
