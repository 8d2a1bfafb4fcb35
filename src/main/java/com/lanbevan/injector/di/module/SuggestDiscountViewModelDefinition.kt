/*
 * Resolves a SuggestDiscountViewModel that is retained per Fragment. The fragment, a TariffInfo
 * and a cached list of analytics param pairs arrive as parameters 0, 1 and 2. The latter two lead
 * the constructor arguments, and twelve more come from the scope. If an instance is already stored
 * under the canonical-name key, it is returned instead of a new one, so arguments passed on later
 * resolutions are not applied.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.analytics.Param
import com.lanbevan.suggestdiscount.SuggestDiscountViewModel
import app.model.TariffInfo
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object SuggestDiscountViewModelDefinition : (Scope, ParametersHolder) -> SuggestDiscountViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SuggestDiscountViewModel {
        val fragment = parameters.values.first() as Fragment
        val tariffInfo = parameters.elementAt<TariffInfo>(1, TariffInfo::class)
        // Index 1 + 1 is 2, the third parameter, and only List is checked, not its Pair element
        // types.
        val tariffScreenShownCachedEvent = parameters.elementAt<List<Pair<Param, String>>>(1 + 1, List::class)

        val entry = RetainStoreFactory.forFragment(fragment) {
            SuggestDiscountViewModel(
                tariffInfo,
                tariffScreenShownCachedEvent,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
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

        // The retained instance is stored under the class's canonical name and only created when missing.
        val key = SuggestDiscountViewModel::class.java.canonicalName!!
        var retained: RetainedObject? = entry.store.get(key)
        if (retained == null) {
            retained = entry.factory.invoke() as RetainedObject
            // Rejects a factory result of another type before it reaches the store.
            if (retained !is SuggestDiscountViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + SuggestDiscountViewModel::class.java.canonicalName
                )
            }
            entry.store.put(key, retained)
        }
        return retained as SuggestDiscountViewModel
    }
}
