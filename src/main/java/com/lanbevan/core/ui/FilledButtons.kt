/*
 * Draws full-width filled buttons with rounded corners. BlueButton and BlueButtonWithProgress both
 * lead to the private FilledButton, which handles background, clicks, an optional icon and the
 * label. Background and text colors come from the theme and switch on the enabled flag.
 * BlueButtonWithProgress replaces the button with a ProgressBar while loading.
 */
package com.lanbevan.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanbevan.core.ui.theme.AppTheme
import resources.R

/**
 * Adds a 48dp height and full width after the caller's modifier. Passes the theme's enabled and
 * disabled button backgrounds, and FilledButton picks between them.
 */
@Composable
fun BlueButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = FilledButton(
    text = text,
    enabledBackgroundColor = AppTheme.INSTANCE.getColors(currentComposer, 0).buttonBackground,
    disabledBackgroundColor = AppTheme.INSTANCE.getColors(currentComposer, 0).buttonBackgroundDisabled,
    onClick = onClick,
    modifier = modifier
        .height(48.dp)
        .fillMaxWidth(),
    enabled = enabled,
    icon = icon,
    interactionSource = interactionSource
)

/**
 * The Column fills all space the parent offers and centers its child in it. Modifier, icon and
 * interaction source are not exposed, so the inner BlueButton uses their defaults.
 */
@Composable
fun BlueButtonWithProgress(
    text: String,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    enabled: Boolean = true
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // While isLoading is true the button is not composed, so onClick cannot fire until loading
    // ends.
    if (isLoading) {
        ProgressBar()
    } else {
        BlueButton(text = text, onClick = onClick, enabled = enabled)
    }
}

/**
 * Clipping before background keeps the fill and ripple inside the 8dp rounded corners. Padding
 * comes after clickable, so the 16dp horizontal inset is still part of the tappable area.
 */
@Composable
private fun FilledButton(
    text: String,
    enabledBackgroundColor: Color,
    disabledBackgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = Row(
    modifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(
            if (enabled) enabledBackgroundColor else disabledBackgroundColor
        )
        .clickable(
            interactionSource,
            ripple(),
            enabled,  // true --> default, false --> disabled
            role = Role.Button,
            onClick = onClick
        )
        .padding(
            horizontal = 16.dp
        ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center,
) {

    // The icon tint and the label share this color, so both dim together when the button is
    // disabled.
    val textColor: Color = if (enabled) {
        AppTheme.INSTANCE.getColors(currentComposer, 0).buttonText
    } else {
        AppTheme.INSTANCE.getColors(currentComposer, 0).buttonTextDisabled
    }
    // The icon has a null content description because the text beside it labels the button.
    if (icon != null) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = textColor,
            modifier = Modifier.padding(end = 4.dp)
        )
    }
    // The explicit fontSize, fontFamily and color take precedence over the matching values in the
    // theme's button style.
    Text(
        text = text,
        color = textColor,
        fontSize = 17.sp,
        textAlign = TextAlign.Center,
        fontFamily = FontFamily(
            Font(
                resId = R.font.avenirheavy,
            )
        ),
        maxLines = 2,
        style = AppTheme.INSTANCE.getTypography(currentComposer, 0).button,
    )
}
