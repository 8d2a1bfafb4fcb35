/*
 * Declares the serializable shape of a loan-details response: one wrapped loan whose amounts, rate
 * and dates stay raw strings, with only the annuity flag typed.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class GetLoanDetails(
    val loan: Loan
) {
    /**
     * No field has a default, so decoding fails when any key is absent; callers must parse the
     * string values themselves.
     */
    @Serializable
    data class Loan(
        val id: String,
        val title: String,
        val rate: String,
        val currency: String,
        val paymentDay: String,
        val nextPaymentDate: String,
        val nextPaymentSum: String,
        val nextPaymentDebt: String,
        val nextPaymentInterest: String,
        val originalAmount: String,
        val currentAmount: String,
        val debtAmount: String,
        val startDate: String,
        val endDate: String,
        val annuity: Boolean
    )
}
