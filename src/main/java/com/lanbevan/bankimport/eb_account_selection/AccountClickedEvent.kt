package com.lanbevan.bankimport.eb_account_selection

/** A tap on an account row. */
data class AccountClickedEvent(val accountId: String) : ViewEvent()
