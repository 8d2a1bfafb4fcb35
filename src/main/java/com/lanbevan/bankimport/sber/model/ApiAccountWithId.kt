/*
 * Carries only an account id, as a card refers to it; other XML elements are ignored.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccountWithId(
    @param:XmlProperty(localName = "id") val id: String
)
