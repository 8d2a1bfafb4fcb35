package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty as c

/**
 * Only token and host are read; Jackson ignores any other fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiLoginData(
        @c(localName = "token") val token: String,
        @c(localName = "host") val host: String
)
