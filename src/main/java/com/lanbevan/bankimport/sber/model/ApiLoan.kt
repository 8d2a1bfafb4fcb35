/*
 * Holds one parsed loan with its id, optional main card id, name and optional amount, and turns it
 * into a Loan.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiLoan(
    @XmlProperty(localName = "id") val id: String,
    @XmlProperty(localName = "mainCardId") val mainCardId: String?,
    @XmlProperty(localName = "name") val name: String,
    @field:XmlElementList(localName = "amount", useWrapping = false) @XmlProperty(localName = "amount") val amount: ApiBalance?
) {
    fun toLoan(): Loan {
        return Loan(id, mainCardId, name, amount?.amount?.toDouble())
    }
}
