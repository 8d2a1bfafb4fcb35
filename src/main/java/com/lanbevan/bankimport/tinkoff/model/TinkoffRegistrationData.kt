/*
 * Groups an initial operation, its ticket, and the confirmation data strings.
 */
package com.lanbevan.bankimport.tinkoff.model

data class TinkoffRegistrationData(
  val initialOperation: String,
  val initialOperationTicket: String,
  val confirmationData: List<String>
)
