/*
 * Holds one parsed operation whose date, sum and description may each be absent.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiOperation(
    @XmlProperty(localName = "date") val date: String?,
    @XmlProperty(localName = "sum") val sum: ApiBalance?,
    @XmlProperty(localName = "description") val description: String?
) {
    /**
     * Keeps date and description as given and converts sum only when it is present.
     */
    fun toOperation(): Operation {
        return Operation(date, sum?.toBalance(), description)
    }
}
