/*
 * Flow message setting when repetition ends, in milliseconds, with its selector type.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.RepeatableSelectorType

data class SetRepeatFinish(val dateInMillis: Long, val selectorType: RepeatableSelectorType) : OperationSealed()
