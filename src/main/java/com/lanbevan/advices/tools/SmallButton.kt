/*
 * Describes a small tool button by id, text and icon resources, with a visible background by
 * default; the secondary constructor copies these from a Button.
 */
package com.lanbevan.advices.tools

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SmallButton(
    val id: String,
    @StringRes val textResId: Int,
    @DrawableRes val commonIconResId: Int,
    val isBackgroundVisible: Boolean = true
) {
    constructor(button: Button) : this(
        button.id,
        button.textResId,
        button.commonIconResId
    )
}
