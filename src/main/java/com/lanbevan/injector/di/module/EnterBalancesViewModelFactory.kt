/*
 * Returns the EnterBalancesViewModel kept for a fragment in the retain store. It builds a new one
 * from eleven scope-resolved dependencies only when none is stored under the class name yet.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.EnterBalancesViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object EnterBalancesViewModelFactory : Function2<Scope, ParametersHolder, EnterBalancesViewModel> {
    override fun invoke(fackedScope: Scope, parameters: ParametersHolder): EnterBalancesViewModel {
        // Only the first parameter is read, and it must be the Fragment that owns the retained
        // instance.
        val fragment = parameters.component1<Fragment>()

        // The scope lookups sit inside this lambda, so dependencies are resolved only when the
        // store has no instance and the factory runs.
        val factory: () -> RetainedObject = {
            EnterBalancesViewModel(
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get(),
                fackedScope.get()
            )
        }

        val holder = RetainStoreFactory.instance.forFragment(fragment, factory)

        // Reuse the instance kept in the retain store, creating and storing it on first access
        val key = EnterBalancesViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            // The type check runs before put, so an object of the wrong type is never stored under
            // this key and the call throws instead.
            if (retained !is EnterBalancesViewModel) {
                throw RuntimeException("Retain object should be instance of " + EnterBalancesViewModel::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        return retained as EnterBalancesViewModel
    }
}
