package com.lanbevan.core.ui.theme;

import androidx.compose.foundation.i_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();
    
    private AppTheme() {
    }
    
    public final AppColors getColors(Composer $composer, int $changed) {
        $composer.t(1393733356);
        if (ComposerKt.O()) {
            ComposerKt.Z(1393733356, $changed, -1, "com.lanbevan.core.ui.theme.AppTheme.<get-colors> (AppTheme.kt:18)");
        }
        
        AppColors appColors;
        // When i_2.a returns true, the colors come from getLocalColorsDark; otherwise they come
        // from getLocalColors. Each branch opens with its own key and closes before the shared
        // return.
        if (i_2.a($composer, 0)) {
            $composer.t(573753442);
            appColors = $composer.l(AppColorsKt.getLocalColorsDark());
            $composer.K();
        } else {
            $composer.t(573753495);
            appColors = $composer.l(AppColorsKt.getLocalColors());
            $composer.K();
        }
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        
        $composer.K();
        return appColors;
    }
    
    public final AppTypography getTypography(Composer $composer, int $changed) {
        $composer.t(300085805);
        if (ComposerKt.O()) {
            ComposerKt.Z(300085805, $changed, -1, "com.lanbevan.core.ui.theme.AppTheme.<get-typography> (AppTheme.kt:26)");
        }
        
        // Typography has a single source, with no dark variant, unlike the colors.
        AppTypography appTypography = $composer.l(AppTypographyKt.getLocalTypography());
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        
        $composer.K();
        return appTypography;
    }
}
