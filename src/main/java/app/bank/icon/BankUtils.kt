/*
 * Small extensions for bank id checks, a banking flag string and currency code normalization.
 */
package app.bank.icon

import app.model.Account
import app.resources3.isNotNullOrEmpty
import com.lanbevan.domain.bank.BankId

fun String?.isSupportedBankId(): Boolean = isNotNullOrEmpty() && this != BankId.AKBARS.id

fun Account.isBankAccountSupported(): Boolean = bankId.isSupportedBankId()

fun String?.isBankingEnabled(): Boolean = this == "enable:banking"

fun String?.isNotAkbars(): Boolean = this != BankId.AKBARS.id

/**
 * Case-insensitive, so "rur" also becomes "RUB"; null and other codes pass through unchanged.
 */
fun String?.normalizeCurrencyCode(): String? = if ("RUR".equals(this, true)) "RUB" else this
