/*
 * Collects the repeated "field" elements of a details block into a list of ApiResource entries,
 * ignoring other children.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiDetails (
    @JacksonXmlProperty(localName = "field")
    val field: List<ApiResource>,
)
