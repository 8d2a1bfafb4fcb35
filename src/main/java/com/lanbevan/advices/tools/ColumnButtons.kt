/*
 * Holds one required and one optional small button as a single column item in the tools list.
 */
package com.lanbevan.advices.tools

data class ColumnButtons(
    val firstBtn: SmallButton,
    val secondBtn: SmallButton? = null,
) : ToolsItem()
