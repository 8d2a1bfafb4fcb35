/*
 * Reads one target element from XML and flattens it into a domain Target. The account id and
 * balance are taken from the optional nested account.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiTarget(
        @JacksonXmlProperty(localName = "id") val id: String,
        @JacksonXmlProperty(localName = "account") @field:JacksonXmlElementWrapper(localName = "account", useWrapping = false) val account: ApiAccountWithIdAndValue?,
        @JacksonXmlProperty(localName = "status") val status: String,
        @JacksonXmlProperty(localName = "comment") val comment: String?,
        @JacksonXmlProperty(localName = "name") val name: String?
) {
    /**
     * A missing account gives a null id and a null balance. The description prefers comment over
     * name, so a null comment with name "Savings" gives "Savings".
     */
    fun toTarget(): Target {
        return Target(
                id,
                account?.id,
                status,
                comment ?: name,
                account?.value?.toBalance()
        )
    }
}
