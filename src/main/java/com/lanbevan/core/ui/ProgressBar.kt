/*
 * Shows an indeterminate spinner in the theme's primary colour, with a 40dp size and 4dp stroke
 * added after any caller modifiers.
 */
package com.lanbevan.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanbevan.core.ui.theme.AppTheme

@Composable
fun ProgressBar(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(40.dp),
        color = AppTheme.INSTANCE.getColors(currentComposer, 0).primary,
        strokeWidth = 4.dp
    )
}
