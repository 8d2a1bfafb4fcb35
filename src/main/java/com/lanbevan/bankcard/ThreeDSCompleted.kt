/*
 * Holds the md and paRes strings as one BankCardUtils value.
 */
package com.lanbevan.bankcard

data class ThreeDSCompleted(
    val md: String,
    val paRes: String,
) : BankCardUtils()
