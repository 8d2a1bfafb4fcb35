/*
 * Commits the to amount, possibly null, which reduce formats and then deselects.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

import java.math.BigDecimal

data class DoneToAmount(
    val amount: BigDecimal?
) : InputAction()
