package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Every field is nullable, so an absent element leaves null, and unknown properties are skipped
 * when parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccountDetails(
  @field:b_2(localName = "creditType", useWrapping = false)
  @c(localName = "creditType")
  val creditType: ApiCreditType?,

  @field:b_2(localName = "remainAmount", useWrapping = false)
  @c(localName = "remainAmount")
  val remainAmount: ApiBalance?,

  @c(localName = "period")
  val period: String?,

  @c(localName = "open")
  val open: String?,

  @c(localName = "termStart")
  val termStart: String?,

  @c(localName = "termEnd")
  val termEnd: String?,

  @c(localName = "repaymentMethod")
  val repaymentMethod: String?,

  @c(localName = "accountNumber")
  val accountNumber: String?,

  @c(localName = "termDuration")
  val termDuration: String?

)
