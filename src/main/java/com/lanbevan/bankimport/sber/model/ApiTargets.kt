/*
 * Collects a list of targets. With wrapping turned off, each repeated target element sitting
 * directly under the parent becomes one list entry, and no wrapper element is expected.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiTargets(
    @JacksonXmlProperty(localName = "target") @field:JacksonXmlElementWrapper(localName = "target", useWrapping = false) val target: List<ApiTarget>
) {
}
