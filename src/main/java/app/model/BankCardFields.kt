/*
 * Card id with its number, expiry and CVC, all stored as non-null strings.
 */
package app.model

data class BankCardFields(
    val id: String,
    val num: String,
    val expirationDate: String,
    val cvc: String
)
