/*
 * One-off screen effects: redirect a payment URL to a chosen bank app or the default bank.
 */
package com.lanbevan.sbppayment

import app.sbp.SbpBankAppInfo

/**
 * Эффекты экрана выбора банка.
 */
sealed class SbpPaymentEffect {
    data class RedirectToBank(val url: String, val bankInfo: SbpBankAppInfo) : SbpPaymentEffect()
    data class RedirectToDefaultBank(val url: String) : SbpPaymentEffect()
}
