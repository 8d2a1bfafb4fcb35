/*
 * Wraps the list of payment operations in a response.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

/**
 * With wrapping off, repeated operation elements fill the list directly, with no enclosing list
 * element.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiPaymentOperations(
    @field:XmlElementList(localName = "operation", useWrapping = false)
    @XmlProperty(localName = "operation") val operation: List<ApiPaymentOperation>
)
