package com.lanbevan.coinkeeper3.presentation.account

/**
 * Value event: two instances carrying the same isChecked flag are equal.
 */
data class IsActiveCheckedChanged(val isChecked: Boolean) : AccountScreenBase()
