/*
 * Implements Category with a default for each shared field, so type is the only argument a caller
 * must pass.
 */
package app.budget.ui

data class CreationUiItem(
    override val id: String = "",
    override val name: String = "",
    override val isActive: Boolean = true,
    override val isLocked: Boolean = false,
    override val icon: Icon = Icon.EXTRA_ONE_ICON,
    override val amountText: String? = null,
    val type: CreationType,
    val nameTextColor: Int = -8345173,
) : Category
