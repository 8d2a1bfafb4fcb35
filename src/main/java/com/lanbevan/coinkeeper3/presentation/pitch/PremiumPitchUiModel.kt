/*
 * Immutable screen state with one close flag; withNeedClose returns an updated copy.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

data class PremiumPitchUiModel(
    val needClose: Boolean = false,
) {
    fun withNeedClose(newValue: Boolean): PremiumPitchUiModel = copy(
        needClose = newValue,
    )
}
