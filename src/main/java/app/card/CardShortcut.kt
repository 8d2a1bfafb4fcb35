/*
 * Immutable card summary: optional bank id, card id, name, currency, amount, colour.
 */
package app.card

import java.math.BigDecimal

data class CardShortcut(
    val bankId: String?,
    val cardId: String,
    val name: String,
    val currency: String,
    val amount: BigDecimal,
    val color: String
)
