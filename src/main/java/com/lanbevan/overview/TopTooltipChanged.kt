package com.lanbevan.overview

/** The coin-drag tooltip above the lists; type 0 shows none. */
internal data class TopTooltipChanged(
    val type: Int,
    val title: String = "",
    val subtitle: String = "",
) : DragAction() {
    companion object { val EMPTY = TopTooltipChanged(0) }
}
