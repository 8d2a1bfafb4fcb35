@file:JvmName("AppTypographyKt")

package com.lanbevan.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The typography the theme provides; with no AppTheme above, the default styles. */
val LocalTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }

internal val defaultH1 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
internal val defaultH2 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
internal val defaultH3 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
internal val defaultButton = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
internal val defaultButtonLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
internal val defaultButtonSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
internal val defaultButtonPhone = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)
internal val defaultBody = TextStyle(fontSize = 16.sp)
internal val defaultBody2 = TextStyle(fontSize = 14.sp)
internal val defaultSubhead = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
internal val defaultSubhead2 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
internal val defaultSubhead3 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
internal val defaultSubhead4 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
internal val defaultCaption = TextStyle(fontSize = 12.sp)
internal val defaultCaption2 = TextStyle(fontSize = 11.sp)
internal val defaultCaption3 = TextStyle(fontSize = 10.sp)
internal val defaultCounter = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
internal val defaultSmall = TextStyle(fontSize = 10.sp)
internal val defaultPinCodeButtonTitle = TextStyle(fontSize = 28.sp)
internal val defaultPinCodeButtonText = TextStyle(fontSize = 10.sp)
internal val defaultError = TextStyle(fontSize = 12.sp)
