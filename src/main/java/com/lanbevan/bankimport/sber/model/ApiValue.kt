/*
 * Pairs an amount string with an optional currency and converts both into the domain Value.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiValue(
        @JacksonXmlProperty(localName = "value") val value: String?,
        @JacksonXmlProperty(localName = "currency") val currency: ApiCurrency?
) {
    /**
     * The amount stays a string, and a missing currency gives a null currency.
     */
    fun toValue() = Value(
            value,
            currency?.toCurrency()
    )
}
