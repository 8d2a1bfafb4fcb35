/*
 * Sealed base type for events sent to the dark theme view model.
 */
package com.lanbevan.coinkeeper3.presentation.profile.darktheme

sealed class DarkThemeEvent
