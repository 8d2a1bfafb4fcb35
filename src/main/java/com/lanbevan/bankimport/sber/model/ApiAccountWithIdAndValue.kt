/*
 * Pairs an account id with its balance; both are declared non-null, and Jackson skips any other
 * elements.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccountWithIdAndValue(
    @param:XmlProperty(localName = "id")
    val id: String,
    @param:XmlProperty(localName = "value")
    val value: ApiBalance
)
