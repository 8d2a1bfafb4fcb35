/*
 * Holds extra account details read from the bank's XML: an optional original amount and an
 * optional rate kept as raw text.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccountExtDetails(
    @field:XmlElementList(localName = "origianlAmount", useWrapping = false)
    @param:XmlProperty(localName = "origianlAmount")
    val originalAmount: ApiBalance?,
    @param:XmlProperty(localName = "rate")
    val rate: String?
)
