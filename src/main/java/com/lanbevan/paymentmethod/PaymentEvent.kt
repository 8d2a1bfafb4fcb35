package com.lanbevan.paymentmethod

/**
 * Sealed, so a when over its subclasses is exhaustive without an else branch.
 */
sealed class PaymentEvent

object BankCardClicked : PaymentEvent()

object CloseClicked : PaymentEvent()

object EmailReceiptClosed : PaymentEvent()

object GooglePayClicked : PaymentEvent()

object GooglePlayClicked : PaymentEvent()

object SbpClicked : PaymentEvent()

/** The receipt e-mail the user typed. */
data class EmailEntered(val email: String) : PaymentEvent()

data class EmailSubmittedForPurchase(val email: String) : PaymentEvent()

/** The bank answered the 3-D Secure step with a page instead of a result. */
data class ThreeDSFailed(val html: String) : PaymentEvent()

data class PayWithSavedCard(val tokenId: String) : PaymentEvent()
