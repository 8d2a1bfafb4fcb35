/*
 * Internal action holding a chosen repeat selector item and its repeat type, mirroring the public
 * SetRepeatOptions message.
 */
package com.lanbevan.domain.operation

import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem

internal data class SetRepeatOptionsAction(val selectorItem: SelectorItem,
                                           val selectedType: RepeatableSelectorType) : OperationAction()
