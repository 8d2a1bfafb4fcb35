/*
 * Holds the bank info and display and loading flags that describe one bank account.
 */
package com.lanbevan.bankimport.auth

import com.lanbevan.imports.lib.model.BankInfo

data class BankAccountDataUiModel constructor(
  val bankInfo: BankInfo?,
  val bankName: String = "",
  val isFirst: Boolean = false,
  val ixleVexOn: Boolean = true,
  val needToLoadHistory: Boolean = true,
)
