/*
 * Binds the payment-details "response" to its single document element. Unlike the optional
 * sections of the other responses, this property is non-nullable, and other elements are skipped.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "response")
data class ApiGetPaymentDetailsResponse (
    @JacksonXmlProperty(localName = "document")
    @field:JacksonXmlElementWrapper(localName = "document", useWrapping = false)
    val document: ApiDocument,
)
