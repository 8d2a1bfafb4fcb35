/*
 * Resolves an EBAccountSelectionViewModel for Koin from the fragment passed as parameter 0,
 * returning the instance already held in that fragment's retain store if there is one. On a miss
 * the factory builds a new model from twelve scope lookups, each resolved by the constructor
 * parameter's type. It stores the model under the canonical class name, so later calls for that
 * store get the same object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.bankimport.eb_account_selection.EBAccountSelectionViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object EBAccountSelectionViewModelProvider : (Scope, ParametersHolder) -> EBAccountSelectionViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EBAccountSelectionViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        val retainedObjectSpec = RetainStoreFactory.forFragment(fragment) {
            EBAccountSelectionViewModel(
                    scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
            )
        }
        var retainedObject: RetainedObject? = retainedObjectSpec.store.get(EBAccountSelectionViewModel::class.java.canonicalName!!)
        if (retainedObject == null) {
            retainedObject = retainedObjectSpec.factory.invoke()
            // The type check guards the later cast: a factory that yields another type throws here
            // instead of being stored.
            if (retainedObject is EBAccountSelectionViewModel) {
                retainedObjectSpec.store.put(EBAccountSelectionViewModel::class.java.canonicalName!!, retainedObject)
            } else {
                throw RuntimeException("Retain object should be instance of ${EBAccountSelectionViewModel::class.java.canonicalName}")
            }
        }
        return retainedObject as EBAccountSelectionViewModel
    }
}
