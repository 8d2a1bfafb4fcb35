/*
 * Immutable value pairing two BigDecimal amounts with a profile currency string.
 */
package app.model

import java.math.BigDecimal

data class Balance(
    val total: BigDecimal,
    val withoutExcepted: BigDecimal,
    val profileCurrency: String,
)
