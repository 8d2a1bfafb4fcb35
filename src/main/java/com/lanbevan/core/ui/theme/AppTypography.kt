/*
 * Groups the app's named text styles into one immutable value, with each style falling back to its
 * matching default when not passed, so a theme can supply only the styles it changes.
 */
package com.lanbevan.core.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Because this is a data class, copy(h1 = ...) swaps one style and keeps the rest, and two
 * instances compare equal when every style matches.
 */
data class AppTypography(
    val h1: TextStyle = defaultH1,

    val h2: TextStyle = defaultH2,

    val h3: TextStyle = defaultH3,

    val button: TextStyle = defaultButton,

    val buttonLarge: TextStyle = defaultButtonLarge,

    val buttonSmall: TextStyle = defaultButtonSmall,

    val buttonPhone: TextStyle = defaultButtonPhone,

    val body: TextStyle = defaultBody,

    val body2: TextStyle = defaultBody2,

    val subhead: TextStyle = defaultSubhead,

    val subhead2: TextStyle = defaultSubhead2,

    val subhead3: TextStyle = defaultSubhead3,

    val subhead4: TextStyle = defaultSubhead4,

    val caption: TextStyle = defaultCaption,

    val caption2: TextStyle = defaultCaption2,

    val caption3: TextStyle = defaultCaption3,

    val counter: TextStyle = defaultCounter,

    val small: TextStyle = defaultSmall,

    val pinCodeButtonTitle: TextStyle = defaultPinCodeButtonTitle,

    val pinCodeButtonText: TextStyle = defaultPinCodeButtonText,

    val error: TextStyle = defaultError
)
