/*
 * Gathers "element" children as a list of ApiOperation entries.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiElements (
    @JacksonXmlProperty(localName = "element")
    @field:JacksonXmlElementWrapper(localName = "element", useWrapping = false)
    val element: List<ApiOperation>,
)
