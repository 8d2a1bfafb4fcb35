/*
 * Event carrying the picked bank, its country, the account and a back-stack flag.
 */
package com.lanbevan.bankimport.bank_selection

import app.model.EBBank as Bank
import app.model.Country

data class BankClicked(
    val country: Country,
    val bank: Bank,
    val accountId: String,
    val addToBackStack: Boolean
) : BankSelectionEvent()
