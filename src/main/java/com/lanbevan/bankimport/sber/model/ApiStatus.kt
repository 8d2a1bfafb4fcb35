/*
 * Captures only the code element of a status, and any other child elements are ignored when
 * reading.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiStatus(
    @JacksonXmlProperty(localName = "code") val code: String
) {
}
