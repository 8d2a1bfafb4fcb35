/*
 * Describes where an account comes from, with value equality over all six fields. Only name is
 * required; the rest default to no bank, not created by the user, no icon or colour, and a zero
 * balance. Equal sources always produce equal hash codes because hashCode folds in the same fields
 * that equals compares.
 */
package app.model

import java.math.BigDecimal

/**
 * Represents the source of an account
 */
class AccountSourceEntity(
    val name: String,
    val bankId: String? = null,
    val createdByUser: Boolean = false,
    val icon: String? = null,
    val color: String? = null,
    val balance: BigDecimal = BigDecimal.ZERO
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSourceEntity) return false

        if (name != other.name) return false
        if (bankId != other.bankId) return false
        if (createdByUser != other.createdByUser) return false
        if (icon != other.icon) return false
        if (color != other.color) return false
        // The default balance is BigDecimal.ZERO, whose scale is 0, so it does not equal a balance
        // of 0.00.
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (bankId?.hashCode() ?: 0)
        // The flag is folded in as 1 or 0 so it fits the multiply-by-31 hash chain.
        result = 31 * result + (if (createdByUser) 1 else 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountSourceEntity(name=$name, bankId=$bankId, createdByUser=$createdByUser, icon=$icon, color=$color, balance=$balance)"
    }


}
