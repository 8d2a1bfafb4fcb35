/*
 * Holds an amount and currency exactly as received and converts them into the domain Balance.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiBalance(
    @param:XmlProperty(localName = "amount")
    val amount: String,
    @field:XmlElementList(localName = "currency", useWrapping = false)
    @param:XmlProperty(localName = "currency")
    val currency: ApiCurrency
) {
    fun toBalance(): Balance =
        Balance(amount.toDouble(), currency.toCurrency())
}
