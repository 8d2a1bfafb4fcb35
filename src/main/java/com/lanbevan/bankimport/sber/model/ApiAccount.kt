package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Unknown properties are ignored, so extra fields in a response do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccount(
  @c(localName = "id")
  val id: String,

  @c(localName = "name")
  val name: String,

  @c(localName = "smsName")
  val smsName: String?,

  @c(localName = "number")
  val number: String,

  @c(localName = "rate")
  val rate: String?,

  @field:b_2(localName = "balance", useWrapping = false)
  @c(localName = "balance")
  val balance: ApiBalance,

  @c(localName = "state")
  val state: String,

  @c(localName = "mainCardId")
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
