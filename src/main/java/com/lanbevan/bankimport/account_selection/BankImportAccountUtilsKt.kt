/*
 * Normalizes the account's instrument currency code and upper-cases it, returning null when
 * normalization gives null.
 */
package com.lanbevan.bankimport.account_selection

import com.lanbevan.domain.utils.TextUtils
import com.lanbevan.imports.lib.model.BankImportAccount
import app.bank.icon.normalizeCurrencyCode

inline fun BankImportAccount.formatInstrument() : String? = instrument.normalizeCurrencyCode()
        ?.let { TextUtils.toUpperCaseUs(it) }
