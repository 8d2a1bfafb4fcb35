/*
 * Holds a user profile: its id, name, currency, creation date and the budget period with its start
 * date, compared by value across all six fields. isMonthlyOrYearBudget derives from budgetDuration
 * alone.
 */
package app.model

import com.lanbevan.database.entity.DurationType
import java.util.Date

class Profile(
    val id: String,
    val name: String,
    val currency: String,
    val createdAt: Date,
    val budgetDuration: DurationType,
    val budgetStartDate: Date
) {
    val isMonthlyOrYearBudget: Boolean
        get() {
            // True only for MONTH or YEAR, and false for any other DurationType; a new two-item
            // list is built on each read.
            return listOf(DurationType.MONTH, DurationType.YEAR).contains(budgetDuration)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (currency != other.currency) return false
        // Date equality compares the exact millisecond instant, so two dates on the same day but
        // at different times are unequal.
        if (createdAt != other.createdAt) return false
        // Enum values are compared by identity, so equal constants always match.
        if (budgetDuration != other.budgetDuration) return false
        if (budgetStartDate != other.budgetStartDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + budgetDuration.hashCode()
        result = 31 * result + budgetStartDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "Profile(id=$id, name=$name, currency=$currency, createdAt=$createdAt, budgetDuration=$budgetDuration, budgetStartDate=$budgetStartDate)"
    }
}
