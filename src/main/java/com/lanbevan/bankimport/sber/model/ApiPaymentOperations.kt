package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Unlike the other fields, this list is non-nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiPaymentOperations(
    @field:b_2(localName = "operation", useWrapping = false)
    @c(localName = "operation") val operation: List<ApiPaymentOperation>
)
