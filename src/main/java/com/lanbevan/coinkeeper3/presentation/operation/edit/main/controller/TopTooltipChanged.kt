/*
 * Action that changes the top tooltip to a type, title and subtitle.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

internal data class TopTooltipChanged(
    val type: Int,
    val title: String = "",
    val subtitle: String = ""
) : EditAction() {
    /**
     * EMPTY has type 0 and empty strings.
     */
    companion object { val EMPTY = TopTooltipChanged(0) }
}
