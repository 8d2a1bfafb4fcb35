/*
 * Resolves a RepeatableSelectorViewModel kept in a fragment's retain store. The fragment, selector
 * type and selected item are read from parameter positions 0, 1 and 2.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.coinkeeper3.presentation.operation.edit.selector.RepeatableSelectorViewModel
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object RepeatableSelectorDefinition : Function2<Scope, ParametersHolder, RepeatableSelectorViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RepeatableSelectorViewModel {
        val fragment = params.values.first() as Fragment
        val type = params.elementAt<RepeatableSelectorType>(1, RepeatableSelectorType::class)
        val selectedItem = params.elementAt<SelectorItem>(2, SelectorItem::class)
        // Type and selected item reach the view model only through the factory, which runs on the
        // first request. Once the store holds an instance, later values at positions 1 and 2 are
        // read but not applied, and the original instance is returned.
        val holder = RetainStoreFactory.forFragment(fragment, RepeatableSelectorFactory(type, selectedItem, scope))
        // Reuse the instance retained for this owner, creating it on first request
        val key = RepeatableSelectorViewModel::class.java.canonicalName!!
        var retained: RetainedObject? = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is RepeatableSelectorViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + RepeatableSelectorViewModel::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as RepeatableSelectorViewModel
    }
}
