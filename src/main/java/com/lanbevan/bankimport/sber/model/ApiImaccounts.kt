/*
 * Gathers the repeated "ima" entries into one list, and each entry converts on its own through
 * ApiIma.toIma.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiImaccounts(
    @field:XmlElementList(localName = "ima", useWrapping = false) @XmlProperty(localName = "ima") val ima: List<ApiIma>
)
