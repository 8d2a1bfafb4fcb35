package app.model

import java.math.BigDecimal

/**
 * What an operation is booked from or to: a tag (TagCategory) or an account (AccountCategory).
 */
abstract class Category {
    abstract val id: String
    abstract val iconUrl: String
    abstract val name: String
    abstract val isHidden: Boolean
    abstract val amount: BigDecimal
    abstract val currency: String
}
