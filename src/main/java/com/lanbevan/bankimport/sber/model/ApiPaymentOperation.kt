/*
 * Describes one payment operation as read from a response: identifiers, date, parties, state,
 * description, amounts and details. Every property is nullable, so a missing element leaves its
 * field null.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

/**
 * Unknown properties are ignored, so extra elements in the response do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiPaymentOperation(
    @XmlProperty(localName = "id") val id: String?,
    @XmlProperty(localName = "date") val date: String?,
    @XmlProperty(localName = "from") val from: String?,
    @XmlProperty(localName = "to") val to: String?,
    @XmlProperty(localName = "state") val state: String?,
    @XmlProperty(localName = "description") val description: String?,
    @XmlProperty(localName = "operationAmount") val operationAmount: ApiBalance?,
    @XmlProperty(localName = "totalPaymentAmount") val totalPaymentAmount: ApiBalance?,
    @XmlProperty(localName = "form") val form: String?,
    @XmlProperty(localName = "details") val details: ApiDetails?,
    @XmlProperty(localName = "ufsId") val ufsId: String?,
    @XmlProperty(localName = "uohId") val uohId: String?
)
