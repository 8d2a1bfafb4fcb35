/*
 * Describes account details as read from an XML or JSON response, with unknown JSON properties
 * ignored. Every field is nullable. It has no rate and no original amount, unlike AccountDetails.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiAccountDetails(
  @field:XmlElementList(localName = "creditType", useWrapping = false)
  @XmlProperty(localName = "creditType")
  val creditType: ApiCreditType?,

  @field:XmlElementList(localName = "remainAmount", useWrapping = false)
  @XmlProperty(localName = "remainAmount")
  val remainAmount: ApiBalance?,

  @XmlProperty(localName = "period")
  val period: String?,

  @XmlProperty(localName = "open")
  val open: String?,

  @XmlProperty(localName = "termStart")
  val termStart: String?,

  @XmlProperty(localName = "termEnd")
  val termEnd: String?,

  @XmlProperty(localName = "repaymentMethod")
  val repaymentMethod: String?,

  @XmlProperty(localName = "accountNumber")
  val accountNumber: String?,

  @XmlProperty(localName = "termDuration")
  val termDuration: String?

)
