package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Wraps the operation list; unknown fields are skipped instead of failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiOperations(
    @field:b_2(localName = "operation", useWrapping = false) @c(localName = "operation") val operation: List<ApiOperation>
)
