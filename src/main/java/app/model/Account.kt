/*
 * Plain data holder for one account: display fields, balance, currency, optional bank identifiers
 * and state, and attached bank cards.
 */
package app.model

import com.lanbevan.domain.model.BankProductState
import java.math.BigDecimal

/**
 * Every field has a default, so Account() needs no arguments.
 */
data class Account(
    val id: String = "",
    val icon: String = "",
    val name: String = "",
    val bankId: String? = null,
    val balance: BigDecimal = BigDecimal.ZERO,
    val currency: String = "",
    val color: String = "",
    val isExceptFromBalance: Boolean = false,
    val externalId: String? = null,
    val isSmsPromptShown: Boolean = false,
    val smsWasConfiguredInOnboarding: Boolean = false,
    val state: BankProductState? = null,
    val linkedCards: List<BankCard> = listOf()
)
