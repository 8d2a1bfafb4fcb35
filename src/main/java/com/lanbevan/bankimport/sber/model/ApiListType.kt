/*
 * Holds a list-type field whose availableValues part is declared non-null and therefore must be
 * present.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiListType(
    @XmlProperty(localName = "availableValues") val availableValues: ApiAvailableValues
)
