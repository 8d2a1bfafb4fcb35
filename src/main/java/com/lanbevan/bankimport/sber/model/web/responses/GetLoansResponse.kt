/*
 * Kotlinx-serializable model of a response that carries a list of loans.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class GetLoansResponse(
    val loans: List<Loan>,
) {

    /**
     * Each loan keeps its total debt as text, not as a number.
     */
    @Serializable
    data class Loan(
        val id: String,
        val title: String,
        val totalLoanDebt: String,
    )
}
