package com.lanbevan.bankcard

import app.model.TariffInfo

/**
 * Immutable checkout screen state. The defaults describe an empty, unvalidated form, while
 * tariffInfo and duration must always be given.
 */
data class BankCardUiModel(
    val cardNumberValid: Boolean = false,
    val expiresValid: Boolean = false,
    val cvvValid: Boolean = false,
    val emailValid: Boolean = false,
    val cardNumberFocused: Boolean = false,
    val nameFocused: Boolean = false,
    val expiresFocused: Boolean = false,
    val cvvFocused: Boolean = false,
    val emailFocused: Boolean = false,
    val cardNumber: String = "",
    val expires: String = "",
    val cvv: String = "",
    val email: String = "",
    val gPayAvailable: Boolean? = null,
    val userRegistered: Boolean? = null,
    val tariffInfo: TariffInfo,
    val price: String = "",
    val priceWithDiscount: String = "",
    val duration: String,
    val progress: Boolean = false,
    val submitTick: Boolean = false,
    val lockedEmail: Boolean = false,
    val additionalDiscount: Double = 1.0
) {
    // A registered user does not need a valid email to submit the form.
    fun isFormValid(): Boolean {
        // A null userRegistered counts as not registered, so a valid email is required until
        // registration is known.
        return cardNumberValid && expiresValid && cvvValid && (userRegistered == true || emailValid)
    }

    /**
     * Combines the tariff's own discount with additionalDiscount (the share of the price paid), 1.0 (none) unless set.
     */
    fun getDiscountPercent(): Int {
        return tariffInfo.discountPercent(additionalDiscount)
    }
}
