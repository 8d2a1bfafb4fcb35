/*
 * Holds the values for a new account before it exists: icon, name, colour, currency, optional bank
 * and opening balance, with equality and hashing over all six.
 */
package app.model

import java.math.BigDecimal

class AccountDraft(
    val icon: String,
    val name: String,
    val color: String,
    val currency: String,
    val bankId: String?,
    val balance: BigDecimal
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDraft) return false

        if (icon != other.icon) return false
        if (name != other.name) return false
        if (color != other.color) return false
        if (currency != other.currency) return false
        if (bankId != other.bankId) return false
        // BigDecimal equality also compares scale, so a balance of 1.0 does not equal 1.00.
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + currency.hashCode()
        // A null bankId adds 0 to the hash, which matches equals treating two null bankIds as
        // equal.
        result = 31 * result + (bankId?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDraft(icon=$icon, name=$name, color=$color, currency=$currency, bankId=$bankId, balance=$balance)"
    }
}
