/*
 * Reads the JSON key "id" as currencyCode; a missing key decodes to null.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionCurrency(
  @SerialName("id")
  val currencyCode: String? = null
)
