/*
 * Immutable card record where the number, expiry, CVC, limits and state are nullable, while the
 * id, creation date and deletion flag are always set.
 */
package app.model

import com.lanbevan.domain.model.BankProductState
import java.math.BigDecimal
import java.util.Date

data class BankCard(
    val id: String,
    val cardNumber: String?,
    val createdAt: Date,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val isDeleted: Boolean,
    val cvc: String?,
    val cardDebitLimit: BigDecimal?,
    val cardCreditLimit: BigDecimal?,
    val state: BankProductState?
)
