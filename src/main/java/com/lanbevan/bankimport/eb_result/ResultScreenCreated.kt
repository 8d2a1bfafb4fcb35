/*
 * Carries what the result screen read from its arguments, for analytics and state.
 */
package com.lanbevan.bankimport.eb_result

import app.model.EBBank

data class ResultScreenCreated(
    val isSuccess: Boolean,
    val bank: EBBank,
    val accountName: String,
    val countryName: String,
) : EBResultEvent()
