package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty as c

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiOperation(
    @c(localName = "date") val date: String?,
    @c(localName = "sum") val sum: ApiBalance?,
    @c(localName = "description") val description: String?
) {
    /**
     * Every field is nullable; a missing sum becomes a null balance, not an error.
     */
    fun toOperation(): Operation {
        return Operation(date, sum?.toBalance(), description)
    }
}
