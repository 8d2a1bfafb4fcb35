/*
 * View event carrying the chosen date, country, bank and account id.
 */
package com.lanbevan.bankimport.eb_account_selection

import app.model.Country
import app.model.EBBank

data class DonePressed(
    val date: String,
    val country: Country,
    val bank: EBBank,
    val accountId: String
) : ViewEvent()
