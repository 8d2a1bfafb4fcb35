/*
 * Pairs an imported account with optional extra details and exposes its balance and instrument
 * after AmountRounder conversion.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.sber.AmountRounder

data class AccDetails(
  val account: Account,
  var details: AccountDetails? = null
) {
  val decimalBalance: Double?
    get() = account.balance?.let { AmountRounder.roundAmount(it) }
  val instrument: String?
    get() = account.instrument?.let { AmountRounder.toInstrument(it) }
}
