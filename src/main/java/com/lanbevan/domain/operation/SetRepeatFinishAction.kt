/*
 * Internal action holding the repeat end time in milliseconds and its selector type.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.RepeatableSelectorType

internal data class SetRepeatFinishAction(val timeInMillis: Long,val selectorType: RepeatableSelectorType) : OperationAction()
