/*
 * Card amounts and display settings. Amounts default to zero, the available amount is hidden and
 * the color is white, with the fixed string common_card passed to IdentifiedItem.
 */
package app.model

import java.math.BigDecimal

data class CommonCard(
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val availableAmount: BigDecimal = BigDecimal.ZERO,
    val availableAmountVisible: Boolean = false,
    val currency: String = "",
    val color: String = "#FFFFFF"
):IdentifiedItem("common_card")
