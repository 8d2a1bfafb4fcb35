/*
 * Reads one selectable value item from XML and maps it into the domain ValueItem.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiValueItem(
        @JacksonXmlProperty(localName = "currency") val currency: String?,
        @JacksonXmlProperty(localName = "displayedValue") val displayedValue: String?,
        @JacksonXmlProperty(localName = "title") val title: String?,
        @JacksonXmlProperty(localName = "value") val value: String?
) {
    /**
     * The arguments are positional in the order currency, title, displayedValue, value, which
     * differs from the declaration order. This order must match ValueItem's parameter order.
     */
    fun toValueItem() = ValueItem(
        currency,
        title,
        displayedValue,
        value
    )
}
