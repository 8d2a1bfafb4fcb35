/*
 * Holds the cards in a response, one ApiCard per card element; Jackson skips unknown elements.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiCards(
    @field:XmlElementList(localName = "card", useWrapping = false)
    @param:XmlProperty(localName = "card")
    val card: List<ApiCard>
)
