/*
 * Holds the accounts listed in a response, one ApiAccount per account element; Jackson skips
 * unknown elements.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccounts(
    @field:XmlElementList(localName = "account", useWrapping = false)
    @param:XmlProperty(localName = "account")
    val account: List<ApiAccount>
)
