/*
 * Describes one account as a list item, with its amounts, look, an optional import action and
 * linked cards, and decides through differsFrom whether two cards show the same content.
 */
package app.model

import com.lanbevan.domain.model.BankProductState
import java.math.BigDecimal

//Базовая карточка счета, компонует некоторые данные счета
data class AccountCard(
    val accountId: String = "",
    val icon: String = "",
    val name: String = "",
    val currency: String = "",
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val availableAmount: BigDecimal = BigDecimal.ZERO,
    val isAvailableAmountVisible: Boolean = false,
    val color: String = "#FFFFFF",
    val actionButton: Action? = null,
    val bankId: String? = null,
    val externalId: String? = null,
    val state: BankProductState?,
    val linkedCards: List<BankCard>,
    val order: Float = 0f
) : IdentifiedItem(accountId) {

    /**
     * Import carries the connection, progress and text-shading flags for the card's button.
     */
    sealed class Action {

        data class Import(
            val isConnected: Boolean,
            val isInProgress: Boolean = false,
            val isShadowedText: Boolean = false
        ) :
            Action()
    }

    /**
     * Returns true for the same instance or when every compared field matches, and false for a
     * non-AccountCard or at the first differing field; externalId and order are not compared.
     */
    override fun differsFrom(other: Any?): Boolean = when {
        this === other -> true
        other !is AccountCard -> false
        accountId != other.accountId -> false
        icon != other.icon -> false
        name != other.name -> false
        currency != other.currency -> false
        totalAmount != other.totalAmount -> false
        availableAmount != other.availableAmount -> false
        isAvailableAmountVisible != other.isAvailableAmountVisible -> false
        color != other.color -> false
        actionButton != other.actionButton -> false
        bankId != other.bankId -> false
        state != other.state -> false
        // Lists compare element by element, so equal cards held in another list instance still
        // match.
        linkedCards != other.linkedCards -> false
        else -> true

    }
}
