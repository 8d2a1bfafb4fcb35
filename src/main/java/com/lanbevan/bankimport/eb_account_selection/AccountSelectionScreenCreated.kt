/*
 * View event carrying the import id, bank, country name and account for the selection screen.
 */
package com.lanbevan.bankimport.eb_account_selection

import app.model.EBBank

data class AccountSelectionScreenCreated(
    val importId: String,
    val bank: EBBank,
    val countryName: String,
    val accountId: String,
) : ViewEvent()
