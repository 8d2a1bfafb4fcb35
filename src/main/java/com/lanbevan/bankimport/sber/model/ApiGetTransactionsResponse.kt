/*
 * Describes the top-level reply to a transactions request, which holds an optional operations
 * block and an optional elements block.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty
import xml2.XmlRoot

/**
 * Jackson skips unknown properties here rather than failing, and callers must allow for either
 * block being null.
 */
@XmlRoot(localName = "response")
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiGetTransactionsResponse(
    @field:XmlElementList(localName = "operations", useWrapping = false) @XmlProperty(localName = "operations") val operations: ApiOperations?,
    @field:XmlElementList(localName = "elements", useWrapping = false) @XmlProperty(localName = "elements") val elements: ApiElements?
)
