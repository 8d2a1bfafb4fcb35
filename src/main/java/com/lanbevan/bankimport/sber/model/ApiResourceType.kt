/*
 * Wraps the availableValues element of a resource type. It is declared non-null, and any other
 * child elements are ignored.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResourceType(
    @JacksonXmlProperty(localName = "availableValues") val availableValues: ApiAvailableValues
) {
}
