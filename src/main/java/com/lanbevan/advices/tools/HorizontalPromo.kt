/*
 * Pairs a promo button with a column of small buttons as one tools list item.
 */
package com.lanbevan.advices.tools

data class HorizontalPromo(
    val promoButton: ToolsHelper,
    val columnButtons: ColumnButtons,
) : ToolsItem()
