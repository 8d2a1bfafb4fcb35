/*
 * Represents one card from the bank's card list and maps it to the domain Card. The nullable
 * fields may be missing from the XML, while id, name, number, type, availableLimit and state are
 * declared non-null.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

/**
 * Jackson ignores unknown XML elements, so extra card fields from the bank do not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiCard(
    @param:XmlProperty(localName = "id")
    val id: String,
    @param:XmlProperty(localName = "name")
    val name: String,
    @param:XmlProperty(localName = "smsName")
    val smsName: String?,
    @param:XmlProperty(localName = "number")
    val number: String,
    @param:XmlProperty(localName = "type")
    val type: String,
    @param:XmlProperty(localName = "mainCardId")
    val mainCardId: String?,
    @field:XmlElementList(localName = "account", useWrapping = false)
    @param:XmlProperty(localName = "account")
    val account: ApiAccountWithId?,
    @param:XmlProperty(localName = "cardAccount")
    val cardAccount: String?,
    @field:XmlElementList(localName = "availableLimit", useWrapping = false)
    @param:XmlProperty(localName = "availableLimit")
    val availableLimit: ApiBalance,
    @param:XmlProperty(localName = "statusWay4")
    val statusWay4: String?,
    @param:XmlProperty(localName = "expireDate")
    val expireDate: String?,
    @param:XmlProperty(localName = "state")
    val state: String
) {
    /**
     * Passes arguments by position, so their order must match Card's constructor. The nested
     * account becomes its id, or null when absent. availableLimit goes through
     * ApiBalance.toBalance, which throws on a non-numeric amount.
     */
    fun toCard(): Card = Card(
        id,
        name,
        smsName,
        number,
        type,
        mainCardId,
        account?.id,
        cardAccount,
        availableLimit.toBalance(),
        statusWay4,
        expireDate,
        state
    )
}
