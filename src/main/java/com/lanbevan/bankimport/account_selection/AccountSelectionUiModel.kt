/*
 * Holds the account rows to show and whether the screen should close.
 */
package com.lanbevan.bankimport.account_selection

import account.bubbles.AccountItem

data class AccountSelectionUiModel (
    val items              : List<AccountItem>,
    val shouldFinish       : Boolean
)
