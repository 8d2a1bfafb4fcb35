/*
 * Immutable snapshot of the float bar: per-section active flags, main button colours, badge flags,
 * visibility and card editing flags. It also holds the click it reflects. Every flag defaults to
 * false, and clicked defaults to a Main click at MIDDLE.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

/**
 * As a data class, it is updated through copy(), and equality covers every field.
 */
data class FloatBarUiModel(
    val analyticsActive: Boolean = false,
    val expensesActive: Boolean = false,
    val incomesActive: Boolean = false,
    val historyActive: Boolean = false,
    val mainButtonState: FloatBarMainButtonState = FloatBarMainButtonState(),
    val needShowStar: Boolean = false,
    val clicked: FloatBarClick = FloatBarClick.Main(),
    val needToShowAdvices: Boolean = false,
    val needShowAdvicesDot: Boolean = false,
    val isVisible: Boolean = false,
    val editableCard: Boolean = false,
    val editableCardState: Boolean = false,
    val accountOrCategory: Boolean = false
)
