package com.lanbevan.bankcard

/** The card number field changed (digits grouped by fours). */
data class CardNumberInput(val cardNumber: String) : BankCardUtils()

/** The expiry field changed ("MM/YY"). */
data class ExpirationInput(val expires: String) : BankCardUtils()

/** The CVV field changed. */
data class CvvInput(val cvv: String) : BankCardUtils()

/** The e-mail field changed. */
data class EmailInput(val email: String) : BankCardUtils()

/** The 3-D Secure page answered with a page of its own instead of the bank's result. */
data class ThreeDSFailed(val html: String) : BankCardUtils()
