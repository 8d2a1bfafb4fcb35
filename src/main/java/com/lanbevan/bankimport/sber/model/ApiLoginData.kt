/*
 * Holds a token and host pair, both declared non-null, so each must be present in the parsed data.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiLoginData(
        @XmlProperty(localName = "token") val token: String,
        @XmlProperty(localName = "host") val host: String
)
