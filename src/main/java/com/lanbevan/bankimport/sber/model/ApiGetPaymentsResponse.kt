/*
 * Parses a payments "response" and turns its operations list into PaymentTransaction objects,
 * copying identifiers, dates, parties and state directly.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "response")
data class ApiGetPaymentsResponse (
    @JacksonXmlProperty(localName = "operations")
    @field:JacksonXmlElementWrapper(localName = "operations", useWrapping = false)
    val operations: ApiPaymentOperations?,
) {
    /**
     * Returns null rather than an empty list when the operations block or its operation list is
     * missing.
     */
    fun toPaymentTransactions() = operations?.operation?.map {
        PaymentTransaction(
            id = it.id,
            date = it.date,
            from = it.from,
            to = it.to,
            state = it.state,
            description = it.description,
            operationAmount = it.operationAmount?.toBalance(),
            totalPaymentAmount = it.totalPaymentAmount?.toBalance(),
            form = it.form,
            fields = it.details?.field?.map { it.toResource() },
            ufsId = it.ufsId,
            uohId = it.uohId
        )
    }
}
