/*
 * Holds one resource element read from XML by Jackson and turns it into the domain Resource. The
 * nested commission, money, string and value-item parts each convert through their own methods.
 * Elements not mapped here are skipped while reading.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResource(
        @JacksonXmlProperty(localName = "commission") val commission: ApiBalance?,
        @JacksonXmlProperty(localName = "amount") val amount: String?,
        @JacksonXmlProperty(localName = "name") val name: String?,
        @JacksonXmlProperty(localName = "title") val title: String?,
        @JacksonXmlProperty(localName = "type") val type: String?,
        @JacksonXmlProperty(localName = "resourceType") val resourceType: ApiResourceType?,
        @JacksonXmlProperty(localName = "moneyType") val moneyType: ApiValue?,
        @JacksonXmlProperty(localName = "stringType") val stringType: ApiValue?,
        @JacksonXmlProperty(localName = "listType") val listType: ApiListType?
) {
    /**
     * Each nested conversion is null-safe. If resourceType is absent, or anything along
     * resourceType.availableValues.valueItem is null, the last argument becomes null and no
     * exception is thrown.
     */
    fun toResource() = Resource(
            commission?.toBalance(),
            name,
            title,
            type,
            moneyType?.toValue(),
            stringType?.toValue(),
            resourceType?.availableValues?.valueItem?.toValueItem()
    )
}
