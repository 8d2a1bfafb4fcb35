/*
 * Holds the confirmation type as raw text; other elements are ignored.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiConfirmInfo(
    @param:XmlProperty(localName = "type")
    val type: String
)
