/*
 * Immutable account value; as a data class it compares, hashes and copies by all six fields.
 */
package account.bubbles

data class AccountItem(
    val bankId: String,
    val externalId: String,
    val name: String,
    val amount: String,
    val subtitle2: Int?,
    val isEnabled: Boolean
)
