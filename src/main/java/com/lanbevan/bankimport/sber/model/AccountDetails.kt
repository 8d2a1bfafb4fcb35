/*
 * Holds an account's detail fields and derives rounded amounts, a rounded rate, a formatted open
 * date and an instrument through AmountRounder. Each derived value is null whenever its source
 * value is null.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.sber.AmountRounder

data class AccountDetails(
  val creditTypeBalance: Balance?,
  val originalAmountBalance: Balance?,
  val remainAmount: Balance?,
  val period: String?,
  val termStart: String?,
  val termEnd: String?,
  val open: String?,
  val rate: Double?,
  val repaymentMethod: String?,
  val accountNumber: String?,
  val termDuration: String?
) {
  /**
   * These are getters without backing fields, so each access recomputes the value.
   */
  val remainDecimalAmount: Double?
    get() = remainAmount?.amount?.let { AmountRounder.roundAmount(it) }
  val decimalRate: Double?
    get() = if (rate != null) AmountRounder.roundAmount(rate) else null
  val openDate: String?
    get() = if (open != null) AmountRounder.formatDate(open) else null
  val originalAmountDecimal: Double?
    get() = originalAmountBalance?.amount?.let { AmountRounder.roundAmount(it) }
  /**
   * The instrument comes from the original amount's currency code, not from the remaining balance.
   */
  val instrument: String?
    get() = originalAmountBalance?.currency?.code?.let { AmountRounder.toInstrument(it) }
}
