/*
 * Models the root response element when only its status is needed; Jackson ignores every other
 * child, so a fuller response can still be read for its status.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty
import xml2.XmlRoot

@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRoot(localName = "response")
data class ApiCommonResponse(
    @field:XmlElementList(
        localName = "status",
        useWrapping = false)
    @param:XmlProperty(localName = "status")
    val status: ApiStatus
)
