/*
 * Flow message applying a chosen repeat selector item under its selected repeat type.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem

data class SetRepeatOptions(val selectorItem: SelectorItem, val selectedType: RepeatableSelectorType) : OperationSealed()
