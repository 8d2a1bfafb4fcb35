package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c
import xml2.XmlRoot as d_2

/**
 * Both parts are nullable, so a response may carry operations, elements, either or neither.
 */
@d_2(localName = "response")
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiGetTransactionsResponse(
    @field:b_2(localName = "operations", useWrapping = false) @c(localName = "operations") val operations: ApiOperations?,
    @field:b_2(localName = "elements", useWrapping = false) @c(localName = "elements") val elements: ApiElements?
)
