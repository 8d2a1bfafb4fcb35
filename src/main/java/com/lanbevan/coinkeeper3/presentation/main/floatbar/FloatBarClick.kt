/*
 * Sealed set of float bar click targets, each carrying the screen state to show; only Expense
 * accepts a null state, and Main defaults to MIDDLE, selected, with history hidden.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

import com.lanbevan.core.main.mainrecyclerview.PagerHelper.ScreenState

sealed class FloatBarClick {
    data class Expense(val screenPosition: ScreenState? = null): FloatBarClick()
    data class Profile(val screenPosition: ScreenState): FloatBarClick()
    data class Overview(val screenPosition: ScreenState, val selectCard: Boolean = false): FloatBarClick()
    data class Advices(val screenPosition: ScreenState) : FloatBarClick()
    data class Main(
        val screenPosition: ScreenState = ScreenState.MIDDLE,
        val transitionOptions: Any? = null,
        val selected: Boolean = true,
        val showHistory: Boolean = false
    ): FloatBarClick()
}
