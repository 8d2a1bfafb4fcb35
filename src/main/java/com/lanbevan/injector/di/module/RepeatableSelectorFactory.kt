/*
 * Captures the selector type and selected item together with the scope. On invoke it builds a
 * RepeatableSelectorViewModel from them, plus a selector mapper and a scheduler provider resolved
 * by their constructor parameter types.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.selector.RepeatableSelectorViewModel
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class RepeatableSelectorFactory(
    private val type: RepeatableSelectorType,
    private val selectedItem: SelectorItem,
    private val scope: Scope
) : Function0<RetainedObject> {

    override fun invoke(): RetainedObject {
        return RepeatableSelectorViewModel(
            selectedType = type,
            selectedItem = selectedItem,
            selectorMapper = scope.get(),
            schedulerProvider = scope.get()
        )
    }
}
