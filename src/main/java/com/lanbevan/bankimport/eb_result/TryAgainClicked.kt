/*
 * Carries the country, bank and account id needed to reopen bank authorisation.
 */
package com.lanbevan.bankimport.eb_result

import app.model.Country
import app.model.EBBank

data class TryAgainClicked(
    val country: Country,
    val bank: EBBank,
    val accountId: String,
) : EBResultEvent()
