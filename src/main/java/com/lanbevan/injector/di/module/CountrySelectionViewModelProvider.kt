/*
 * Supplies a CountrySelectionViewModel to Koin and reuses one instance per fragment retain store.
 * The fragment comes from the first parameter, and the store is searched under the class's
 * canonical name. Only on a miss does the factory lambda run: it resolves three constructor
 * arguments from the scope, and the result is saved before it is returned.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.bankimport.country_selection.CountrySelectionViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object CountrySelectionViewModelProvider : (Scope, ParametersHolder) -> CountrySelectionViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CountrySelectionViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        val retainedObjectSpec = RetainStoreFactory.forFragment(fragment) {
            CountrySelectionViewModel(
                    scope.get(), scope.get(), scope.get()
            )
        }
        // A hit skips the factory entirely, so the scope dependencies are resolved only on the
        // first request for this store.
        var retainedObject: RetainedObject? = retainedObjectSpec.store.get(CountrySelectionViewModel::class.java.canonicalName!!)
        if (retainedObject == null) {
            retainedObject = retainedObjectSpec.factory.invoke()
            if (retainedObject is CountrySelectionViewModel) {
                retainedObjectSpec.store.put(CountrySelectionViewModel::class.java.canonicalName!!, retainedObject)
            } else {
                throw RuntimeException("Retain object should be instance of ${CountrySelectionViewModel::class.java.canonicalName}")
            }
        }
        return retainedObject as CountrySelectionViewModel
    }
}
