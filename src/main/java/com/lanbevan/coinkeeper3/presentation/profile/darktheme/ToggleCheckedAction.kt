package com.lanbevan.coinkeeper3.presentation.profile.darktheme

/**
 * Event carrying the requested switch position; two actions with the same flag are equal.
 */
data class ToggleCheckedAction(val isEnabled: Boolean) : DarkThemeEvent()
