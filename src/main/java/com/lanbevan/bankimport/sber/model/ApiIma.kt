package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiIma(
    @c(localName = "id") val id: String,
    @c(localName = "name") val name: String?,
    @c(localName = "number") val number: String?,
    @field:b_2(localName = "balance", useWrapping = false) @c(localName = "balance") val balance: ApiBalance?
) {
    /**
     * Only the balance is converted; a missing balance gives a null balance rather than an error.
     */
    fun toIma(): Ima {
        return Ima(id, name, number, balance?.toBalance())
    }
}
