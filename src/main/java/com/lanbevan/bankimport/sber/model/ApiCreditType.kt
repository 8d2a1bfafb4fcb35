/*
 * Binds an element whose "limit" child is read as an ApiBalance; any other children are ignored.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiCreditType (
    @JacksonXmlProperty(localName = "limit")
    val limit: ApiBalance,
)
