/*
 * Models a payments response for kotlinx.serialization: a required status plus optional
 * operations, each one a flat record that reuses ApiBalance for amounts and ApiResource for detail
 * fields.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentsResponse(
    val operations: PaymentOperations? = null,
    override val status: Status
) : StatusResponse {
    @Serializable
    data class PaymentOperations(
        val operation: List<PaymentOperation>
    )

    @Serializable
    data class PaymentOperation(
        val id: String? = null,
        val date: String? = null,
        val from: String? = null,
        val to: String? = null,
        val state: String? = null,
        val description: String? = null,
        val operationAmount: ApiBalance? = null,
        val totalPaymentAmount: ApiBalance? = null,
        val form: String? = null,
        val details: Details? = null,
        val ufsId: String? = null,
        val uohId: String? = null,
    )
    @Serializable
    data class Details(
        val field: List<ApiResource>,
    )
}
