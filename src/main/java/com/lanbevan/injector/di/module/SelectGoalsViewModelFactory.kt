/*
 * Gives back the SelectGoalsViewModel held in a fragment's retain store, keyed by the class's
 * canonical name; only when the key is missing does it build one through the spec's factory and
 * store it.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals.SelectGoalsViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object SelectGoalsViewModelFactory : (Scope, ParametersHolder) -> SelectGoalsViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SelectGoalsViewModel {
        // Expects the Fragment as the first parameter; the creator made next only captures the
        // scope, so nothing is resolved yet.
        val fragment = parameter.component1<Fragment>()
        val selectGoalsViewModelCreator = SelectGoalsViewModelCreator(scope)
        val retainSpec = RetainStoreFactory.instance
            .forFragment(fragment, selectGoalsViewModelCreator)
        val canonicalName = SelectGoalsViewModel::class.java.canonicalName!!
        // Reuse the retained instance, or create one and keep it in the store
        val storedObject = retainSpec.store[canonicalName]
        return (storedObject ?: retainSpec.factory().also {
            if (it !is SelectGoalsViewModel) {
                throw RuntimeException("Retain object should be instance of ${SelectGoalsViewModel::class.java.canonicalName}")
            }
            // Storing the model before returning it makes the next call with the same store take
            // the cached branch.
            retainSpec.store.put(canonicalName, it)
        }) as SelectGoalsViewModel
    }
}
