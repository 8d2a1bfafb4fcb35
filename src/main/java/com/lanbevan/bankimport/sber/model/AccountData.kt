/*
 * Groups a mutable, possibly null zenAccount with an immutable list of product accounts.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account

data class AccountData(
  var zenAccount: Account?,
  val products: List<Account>
)
