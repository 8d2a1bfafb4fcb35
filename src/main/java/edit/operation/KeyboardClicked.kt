/*
 * Wraps a calculator keyboard event as an edit-operation screen event.
 */
package edit.operation

import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent

data class KeyboardClicked(val event: KeyboardEvent): EditOperationEvent()
