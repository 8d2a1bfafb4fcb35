/*
 * Gives composables the app's colour and typography sets, read from composition locals through the
 * Composer passed in. Both getters wrap their work in a replaceable group and emit trace events
 * only while tracing is in progress. getColors also picks the dark or light colour local according
 * to the system dark-theme setting.
 */
package com.lanbevan.core.ui.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();
    
    private AppTheme() {
    }
    
    public final AppColors getColors(Composer $composer, int $changed) {
        // The group opened here must be closed by the matching endReplaceableGroup on every path
        // before returning. The integer is that group's key.
        $composer.startReplaceableGroup(1393733356);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1393733356, $changed, -1, "com.lanbevan.core.ui.theme.AppTheme.<get-colors> (AppTheme.kt:18)");
        }
        
        AppColors appColors;
        // When isSystemInDarkTheme returns true, the colors come from getLocalColorsDark; otherwise they come
        // from getLocalColors. Each branch opens with its own key and closes before the shared
        // return.
        if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            $composer.startReplaceableGroup(573753442);
            appColors = $composer.consume(AppColorsKt.getLocalColorsDark());
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(573753495);
            appColors = $composer.consume(AppColorsKt.getLocalColors());
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        
        $composer.endReplaceableGroup();
        return appColors;
    }
    
    public final AppTypography getTypography(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(300085805);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(300085805, $changed, -1, "com.lanbevan.core.ui.theme.AppTheme.<get-typography> (AppTheme.kt:26)");
        }
        
        // Typography comes from a single local, so unlike the colours it does not change with the
        // dark-theme setting.
        AppTypography appTypography = $composer.consume(AppTypographyKt.getLocalTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        
        $composer.endReplaceableGroup();
        return appTypography;
    }
}
