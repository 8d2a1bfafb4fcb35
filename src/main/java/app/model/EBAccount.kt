/*
 * One account with its type, name, and a Double amount in its currency.
 */
package app.model

data class EBAccount(val id: String,
                     val accountType: String,
                     val name: String,
                     val amount: Double,
                     val currency: String
)
