/*
 * Holds one parsed ima entry with its id, name, number and balance, and converts it into the Ima
 * type.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiIma(
    @XmlProperty(localName = "id") val id: String,
    @XmlProperty(localName = "name") val name: String?,
    @XmlProperty(localName = "number") val number: String?,
    @field:XmlElementList(localName = "balance", useWrapping = false) @XmlProperty(localName = "balance") val balance: ApiBalance?
) {
    /**
     * Only id is non-null, and a missing balance stays null instead of going through toBalance.
     */
    fun toIma(): Ima {
        return Ima(id, name, number, balance?.toBalance())
    }
}
