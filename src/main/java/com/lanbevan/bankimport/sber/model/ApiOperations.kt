/*
 * Collects the repeated "operation" entries into a non-null list, while ApiGetTransactionsResponse
 * holds the whole block as optional.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiOperations(
    @field:XmlElementList(localName = "operation", useWrapping = false) @XmlProperty(localName = "operation") val operation: List<ApiOperation>
)
