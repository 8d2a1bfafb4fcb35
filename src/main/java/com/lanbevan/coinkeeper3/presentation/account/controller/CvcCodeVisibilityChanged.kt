package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Value event: two instances carrying the same isVisible flag are equal.
 */
data class CvcCodeVisibilityChanged(val isVisible: Boolean) : AccountBase()
