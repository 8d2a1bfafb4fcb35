package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem

/**
 * selectedType says which repeatable selector the chosen item applies to.
 */
internal data class SetEveryHeaderAction(
    val selectorItem: SelectorItem,
    val selectedType: RepeatableSelectorType
) : EditAction()
