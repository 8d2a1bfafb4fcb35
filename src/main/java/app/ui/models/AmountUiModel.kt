/*
 * Holds the display state of one amount entry: the typed text, an optional math sign, a numeric
 * suggestion, its currency, and flags for editing, selection and error display.
 */
package app.ui.models

import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.MathSign
import java.math.BigDecimal

data class AmountUiModel(
    val isEditable: Boolean,
    val isSelected: Boolean,
    val sign: MathSign?,
    val amount: String,
    val suggestion: BigDecimal,
    val currency: String,
    val isErrorVisible: Boolean
)
