/*
 * Pairs a BigDecimal value with a currency code and treats two amounts as equal only when both
 * match.
 */
package app.model

import java.math.BigDecimal

/**
 * Represents amount: value and currency
 */
class Amount2(
    val value: BigDecimal,
    val currency: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount2) return false

        // This is equals rather than compareTo, so 5 and 5.00 in the same currency are unequal.
        if (value != other.value) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        // The text is labelled Amount rather than with the class name.
        return "Amount(value=$value, currency=$currency)"
    }
}
