/*
 * Parses the product-list "response". Its cards, accounts, loans, targets and imaccounts sections
 * are each declared nullable, so callers must handle a missing section. Unlike the other responses
 * here, it offers no conversion method, so callers read each section directly.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Because unknown properties are ignored, sections other than these five are dropped rather than
 * failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "response")
data class ApiGetCardsResponse (
    @JacksonXmlProperty(localName = "cards")
    @field:JacksonXmlElementWrapper(localName = "cards", useWrapping = false)
    val cards: ApiCards?,

    @JacksonXmlProperty(localName = "accounts")
    @field:JacksonXmlElementWrapper(localName = "accounts", useWrapping = false)
    val accounts: ApiAccounts?,

    @JacksonXmlProperty(localName = "loans")
    @field:JacksonXmlElementWrapper(localName = "loans", useWrapping = false)
    val loans: ApiLoans?,

    @JacksonXmlProperty(localName = "targets")
    @field:JacksonXmlElementWrapper(localName = "targets", useWrapping = false)
    val targets: ApiTargets?,

    @JacksonXmlProperty(localName = "imaccounts")
    @field:JacksonXmlElementWrapper(localName = "imaccounts", useWrapping = false)
    val imaccounts: ApiImaccounts?,
)
