package com.lanbevan.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette as the theme hands it out; AppColorsLight and AppColorsDark give the colours
 * for each mode.
 */
abstract class AppColors(
    textSecondary: Color,
    textPrimary: Color,
    blueMain: Color,
    description: Color,
    icon: Color,
    redSecondary: Color,
    border: Color,
    greyDark: Color,
    redPrimary: Color,
    greenMain: Color,
    textPrimaryDark: Color,
    textSecondaryDark: Color,
    disabledMain: Color,
) {
    abstract fun getBlueMain(): Color
    abstract fun getBorder(): Color
    abstract fun getDisabledMain(): Color
    abstract fun getGreyDark(): Color
    abstract fun getRedPrimary(): Color
    abstract fun getRedSecondary(): Color
    abstract fun getTextPrimary(): Color
    abstract fun getTextPrimaryDark(): Color
    abstract fun getTextSecondaryDark(): Color

    // The roles the shared widgets and screens read, each one of the palette's colours.
    val text: Color get() = getTextPrimary()
    val primary: Color get() = getBlueMain()
    val secondary: Color get() = getGreyDark()
    val disabled: Color get() = getDisabledMain()
    val error: Color get() = getRedPrimary()
    val errorMessage: Color get() = getRedSecondary()
    val buttonBackground: Color get() = getBlueMain()
    val buttonBackgroundDisabled: Color get() = getDisabledMain()
    val buttonText: Color get() = getTextPrimaryDark()
    val buttonTextDisabled: Color get() = getTextSecondaryDark()
    fun getTitleText(): Color = getTextPrimary()
    fun getLinkText(): Color = getBlueMain()
}
