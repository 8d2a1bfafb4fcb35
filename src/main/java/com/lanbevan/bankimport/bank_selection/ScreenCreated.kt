/*
 * Defines the event sent when the screen is created, with an optional account.
 */
package com.lanbevan.bankimport.bank_selection

data class ScreenCreated(
        val accountId: String?
) : BankSelectionEvent()
