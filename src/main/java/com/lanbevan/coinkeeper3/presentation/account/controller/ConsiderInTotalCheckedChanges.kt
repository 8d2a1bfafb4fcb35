package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Value event: two instances carrying the same checked flag are equal.
 */
data class ConsiderInTotalCheckedChanges(val checked: Boolean) : AccountBase()
