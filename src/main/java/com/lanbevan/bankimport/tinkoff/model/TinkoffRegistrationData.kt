package com.lanbevan.bankimport.tinkoff.model

internal data class TinkoffRegistrationData(
  val initialOperation: String,
  val initialOperationTicket: String,
  val confirmationData: List<String>
)
