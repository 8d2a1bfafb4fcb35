package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Value event: two instances carrying the same isChecked flag are equal.
 */
data class CardIsActiveCheckedChanged(val isChecked: Boolean) : AccountBase()
