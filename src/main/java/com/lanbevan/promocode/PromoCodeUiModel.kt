/*
 * Immutable screen state whose defaults describe the idle screen: activate button shown, no
 * spinner, no error (-1), no alert, blue text.
 */
package com.lanbevan.promocode

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

internal data class PromoCodeUiModel(
    val btnActivateVisibility: Boolean = true,
    val progressBarVisibility: Boolean = false,
    @StringRes val activateError: Int = -1,
    val needClose: Boolean = false,
    val alertImageVisible: Boolean = false,
    @ColorRes val textColor: Int = PromoCodeViewModel.deepSkyBlueColor
)
