/*
 * Reads a currency's "code" element and copies it unchanged into a domain Currency through
 * toCurrency, ignoring other elements.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiCurrency (
    @JacksonXmlProperty(localName = "code")
    val code: String,
) {
    fun toCurrency() = Currency(
        code = code
    )
}
