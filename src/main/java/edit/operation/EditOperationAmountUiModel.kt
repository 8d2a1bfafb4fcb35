/*
 * Holds immutable state for the amount section of the edit-operation screen. initial() starts
 * idle, with amounts hidden and no amount models.
 */
package edit.operation

import app.ui.models.AmountUiModel

data class EditOperationAmountUiModel(
    val isIdle: Boolean,
    val isAmountsVisible: Boolean,
    val fromAmountModel: AmountUiModel?,
    val toAmountModel: AmountUiModel?,
) {
    companion object {
        fun initial() = EditOperationAmountUiModel(
            isIdle = true,
            isAmountsVisible = false,
            fromAmountModel = null,
            toAmountModel = null,
        )
    }
}
