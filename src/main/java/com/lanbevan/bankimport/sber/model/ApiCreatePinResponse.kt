/*
 * Maps the XML "response" returned when a PIN is created onto its loginData element, then reduces
 * it to an AuthData that keeps only the token and host. Unknown elements are skipped during
 * parsing.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "response")
data class ApiCreatePinResponse (
    @JacksonXmlProperty(localName = "loginData")
    @field:JacksonXmlElementWrapper(localName = "loginData", useWrapping = false)
    val loginData: ApiLoginData,
) {
    fun toAuthData() = AuthData(
        token = loginData.token,
        host = loginData.host
    )
}
