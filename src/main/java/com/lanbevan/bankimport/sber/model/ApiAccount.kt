/*
 * Describes one account as read from an XML or JSON response, with unknown JSON properties
 * ignored. toAccount converts it into the shared Account model.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccount(
  @XmlProperty(localName = "id")
  val id: String,

  @XmlProperty(localName = "name")
  val name: String,

  @XmlProperty(localName = "smsName")
  val smsName: String?,

  @XmlProperty(localName = "number")
  val number: String,

  @XmlProperty(localName = "rate")
  val rate: String?,

  @field:XmlElementList(localName = "balance", useWrapping = false)
  @XmlProperty(localName = "balance")
  val balance: ApiBalance,

  @XmlProperty(localName = "state")
  val state: String,

  @XmlProperty(localName = "mainCardId")
  val mainCardId: String?
) {
  fun toAccount(): Account {
    return Account(
      id = id,
      type = "checking",
      title = name,
      instrument = balance.currency.code,
      balance = balance.amount.toDouble(),
      state = state,
      rate = rate?.toDouble(),
      smsName = smsName,
      number = number
    )
  }
}
