/*
 * Builds the two stock palettes and exposes them through static composition locals. lightColors
 * and darkColors draw on the same private color constants and differ only in textPrimary, which is
 * black for light and white for dark.
 */
@file:JvmName("AppColorsKt")

package com.lanbevan.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The factory lambda runs only when LocalColors is read with no provider above it. By then, the
 * private colors declared below are already initialized.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { lightColors() }

/**
 * The default is darkColors(). AppTheme provides the same colors here as it does for LocalColors,
 * so inside AppTheme this default is not used.
 */
val LocalColorsDark: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { darkColors() }

fun lightColors(): AppColors = AppColorsLight(
    textSecondary = textSecondary,
    textPrimary = black,
    blueMain = blueMain,
    description = description,
    icon = icon,
    redSecondary = redSecondary,
    border = border,
    greyDark = greyDark,
    redPrimary = redPrimary,
    greenMain = greenMain,
    textPrimaryDark = white,
    textSecondaryDark = whiteTranslucent,
    disabledMain = disabledMain,
)

fun darkColors(): AppColors = AppColorsDark(
    textSecondary = textSecondary,
    textPrimary = white,
    blueMain = blueMain,
    description = description,
    icon = icon,
    redSecondary = redSecondary,
    border = border,
    greyDark = greyDark,
    redPrimary = redPrimary,
    greenMain = greenMain,
    textPrimaryDark = white,
    textSecondaryDark = whiteTranslucent,
    disabledMain = disabledMain,
)

private val black = Color(0xFF000000)
private val white = Color(0xFFFFFFFF)
/**
 * This is the same white with alpha 0.6, so it keeps white's red, green and blue values.
 */
private val whiteTranslucent = white.copy(alpha = 0.6f)
private val textSecondary = Color(0xFF262626)
private val description = Color(0xFF7A7A7A)
private val blueMain = Color(0xFF1576EF)
private val greenMain = Color(0xFF15B742)
private val icon = Color(0xFFC4C4C4)
/**
 * Uses the same RGB digits as blueMain but with alpha byte 0xBF instead of 0xFF. That is 191/255,
 * about 75% opacity.
 */
private val disabledMain = Color(0xBF1576EF)
private val redSecondary = Color(0xFFFC6A6F)
private val border = Color(0xFFEFEFEF)
private val greyDark = Color(0xFFB1B1B1)
private val redPrimary = Color(0xFFFF3347)

// Palette colors not referenced by the themes.
private val greyLight = Color(0xFFDBDBDB)
private val greyExtraLight = Color(0xFFF7F7F7)
private val whiteMain = Color(0xFFFFFFFF)
private val greenLight = Color(0xFF6FD08A)
private val blueLight = Color(0xFF009FE3)
private val blueGrey = Color(0xFF8DC4DB)
private val redDark = Color(0xFFEC1D25)
private val orange = Color(0xFFD76D21)
private val greenPale = Color(0xFFCFFFD4)
private val mint = Color(0xFFE8F8ED)
private val bluePale = Color(0xFFCFEEFF)
private val pinkPale = Color(0xFFFFDEE5)
private val orangePale = Color(0xFFFFECCC)
private val greenPastel = Color(0xFFA8FFB0)
private val orangePastel = Color(0xFFFFDAA3)
private val bluePastel = Color(0xFFA8DEFF)
private val pinkPastel = Color(0xFFFFC1CE)
