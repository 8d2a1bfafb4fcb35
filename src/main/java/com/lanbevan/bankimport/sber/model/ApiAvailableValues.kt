/*
 * Wraps a single valueItem, declared as one item rather than a list, ignoring other elements.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAvailableValues(
    @param:XmlProperty(localName = "valueItem")
    val valueItem: ApiValueItem
)
