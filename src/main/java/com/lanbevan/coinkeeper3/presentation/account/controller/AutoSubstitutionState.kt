/*
 * Holds three mutable flags for color, name and icon, all false by default.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

internal data class AutoSubstitutionState(var colorChanged: Boolean = false, var nameSetup: Boolean = false, var iconSelected: Boolean = false)
