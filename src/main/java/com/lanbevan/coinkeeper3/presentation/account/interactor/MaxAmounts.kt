/*
 * Pairs a debit amount and a credit amount as BigDecimal values.
 */
package com.lanbevan.coinkeeper3.presentation.account.interactor

import java.math.BigDecimal

data class MaxAmounts(
    val debit: BigDecimal,
    val credit: BigDecimal
)
