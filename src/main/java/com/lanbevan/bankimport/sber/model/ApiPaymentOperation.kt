package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty as c

/**
 * Every field is nullable, so a missing element leaves null. The date stays a raw string and is
 * not parsed here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiPaymentOperation(
    @c(localName = "id") val id: String?,
    @c(localName = "date") val date: String?,
    @c(localName = "from") val from: String?,
    @c(localName = "to") val to: String?,
    @c(localName = "state") val state: String?,
    @c(localName = "description") val description: String?,
    @c(localName = "operationAmount") val operationAmount: ApiBalance?,
    @c(localName = "totalPaymentAmount") val totalPaymentAmount: ApiBalance?,
    @c(localName = "form") val form: String?,
    @c(localName = "details") val details: ApiDetails?,
    @c(localName = "ufsId") val ufsId: String?,
    @c(localName = "uohId") val uohId: String?
)
