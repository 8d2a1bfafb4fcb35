/*
 * Provides a SetBudgetsViewModel to Koin and keeps it in the retain store of the fragment passed
 * as the first parameter, under its canonical class name. A stored instance is returned directly.
 * Otherwise the factory resolves four dependencies from the scope, builds the model, checks its
 * type and stores it, so later requests against that store share one object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SetBudgetsViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object SetBudgetsViewModelProvider : (Scope, ParametersHolder) -> SetBudgetsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SetBudgetsViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        val retainedObjectSpec = RetainStoreFactory.forFragment(fragment) {
            SetBudgetsViewModel(
                    scope.get(), scope.get(), scope.get(), scope.get()
            )
        }
        // As a named, importable class it has a canonical name, so the !! holds here.
        var retainedObject: RetainedObject? = retainedObjectSpec.store.get(SetBudgetsViewModel::class.java.canonicalName!!)
        if (retainedObject == null) {
            retainedObject = retainedObjectSpec.factory.invoke()
            if (retainedObject is SetBudgetsViewModel) {
                retainedObjectSpec.store.put(SetBudgetsViewModel::class.java.canonicalName!!, retainedObject)
            } else {
                throw RuntimeException("Retain object should be instance of ${SetBudgetsViewModel::class.java.canonicalName}")
            }
        }
        return retainedObject as SetBudgetsViewModel
    }
}
