/*
 * Tooltip row identified by a card id and a bank id.
 */
package app.list.items

data class TopUpTooltip(val cardId: String, val bankId: String) : TooltipItem()
