/*
 * Carries the calculator's display text and sign, which reduce copies into the selected amount.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.MathSign

data class NewCalculatorData(
    val text: String,
    val sign: MathSign?
) : InputAction()
