/*
 * Installs a palette and typography for a composable subtree by providing them through
 * LocalColors, LocalColorsDark and LocalTypography. The file also declares rounded-corner shapes
 * at several radii.
 */
package com.lanbevan.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * The defaults are read from AppTheme.INSTANCE with the current composer. Any colors the caller
 * supplies replace both color locals for everything inside content.
 */
@Composable
fun AppTheme(
    isDark: Boolean = isSystemInDarkTheme(),
    colors: AppColors = AppTheme.INSTANCE.getColors(currentComposer, 0),
    typography: AppTypography = AppTheme.INSTANCE.getTypography(currentComposer, 0),
    content: @Composable () -> Unit,
) {
    // Colors go to both LocalColorsDark and LocalColors, so readers get them whichever local
    // the system dark setting selects.
    CompositionLocalProvider(
        LocalColorsDark provides colors,
        LocalColors provides colors,
        LocalTypography provides typography,
    ) {
        content()
    }
}

private val spacingSmall: RoundedCornerShape = RoundedCornerShape(8.dp)
private val spacingXSmall: RoundedCornerShape = RoundedCornerShape(4.dp)
private val spacingMedium: RoundedCornerShape = RoundedCornerShape(16.dp)
private val spacingLarge: RoundedCornerShape = RoundedCornerShape(24.dp)
/**
 * Rounds only the two top corners. The bottom corners keep RoundedCornerShape's default of 0.dp,
 * so they stay square.
 */
private val spacingXLarge: RoundedCornerShape = RoundedCornerShape(
    topStart = 32.dp, topEnd = 32.dp)
