/*
 * Pairs a transaction sum with its currency; only sum can be reassigned.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class TransactionAmount(
  var sum: Double,
  val currency: TransactionCurrency
)
