/*
 * Supplies a ChipSelectorViewModel that is retained per fragment. It reads the fragment and four
 * settings from the Koin parameters and gives the retain store a builder lambda. It then returns
 * the stored instance, or builds and stores one. The other eight constructor arguments are
 * resolved from the scope only when that lambda runs.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.history_search.selector.ChipSelectorViewModel
import com.lanbevan.domain.chip.ChipType
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object ChipSelectorViewModelFactory : (Scope, ParametersHolder) -> ChipSelectorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChipSelectorViewModel {
        // Parameters are positional: fragment, chip type, selected ids, minimum amount, then
        // maximum amount. An empty holder makes first() throw.
        val fragment = parameters.values.first() as Fragment
        val type = parameters.component2<ChipType>()
        val selectedIds = parameters.component3<List<String>?>()
        val minAmount = parameters.component4<Int>()
        val maxAmount = parameters.component5<Int>()

        val holder = RetainStoreFactory.instance.forFragment(fragment) {
            ChipSelectorViewModel(
                type,
                selectedIds ?: emptyList(),
                minAmount,
                maxAmount,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }

        // Reuse the instance kept in the retain store, creating and storing it on first access
        val key = ChipSelectorViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        // If an instance is already stored, the lambda does not run and the values passed in this
        // call are ignored.
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is ChipSelectorViewModel) {
                throw RuntimeException("Retain object should be instance of " + ChipSelectorViewModel::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        return retained as ChipSelectorViewModel
    }

}
