/*
 * Ties the retained HistorySearchViewModel to the activity passed as the first parameter rather
 * than to a fragment. It reuses the store entry under the class name, or fills it by running the
 * builder lambda, whose nine dependencies come from the scope.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.history_search.HistorySearchViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object HistorySearchViewModelFactory : (Scope, ParametersHolder) -> HistorySearchViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistorySearchViewModel {
        // The first parameter must be a FragmentActivity, and no other parameters are read.
        val activity = parameters.component1<FragmentActivity>()
        val holder = RetainStoreFactory.instance.forActivity(activity) {
            HistorySearchViewModel(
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

        // Reuse the instance kept in the retain store, creating and storing it on first access
        val key = HistorySearchViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is HistorySearchViewModel) {
                throw RuntimeException("Retain object should be instance of " + HistorySearchViewModel::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        // If the store held an object of another type under this key, this cast would throw
        // ClassCastException.
        return retained as HistorySearchViewModel
    }
}
