package com.lanbevan.coinkeeper3.presentation.account

/**
 * Value event: two instances carrying the same flag are equal.
 */
data class ConsiderInBalance(val consider: Boolean) : AccountScreenBase()
