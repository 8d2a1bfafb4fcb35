/*
 * Provides EBResultViewModel through Koin and caches it in the retain store of the fragment passed
 * as parameter 0. The canonical class name is the store key. A lookup miss runs the factory, whose
 * three constructor arguments come from scope.get(), and the new model is stored before it is
 * returned, so the same store yields the same instance afterwards.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.bankimport.eb_result.EBResultViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object EBResultViewModelProvider : (Scope, ParametersHolder) -> EBResultViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EBResultViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        val retainedObjectSpec = RetainStoreFactory.forFragment(fragment) {
            EBResultViewModel(
                    scope.get(), scope.get(), scope.get()
            )
        }
        var retainedObject: RetainedObject? = retainedObjectSpec.store.get(EBResultViewModel::class.java.canonicalName!!)
        if (retainedObject == null) {
            retainedObject = retainedObjectSpec.factory.invoke()
            // Only a matching type is stored; otherwise the RuntimeException names the expected
            // class.
            if (retainedObject is EBResultViewModel) {
                retainedObjectSpec.store.put(EBResultViewModel::class.java.canonicalName!!, retainedObject)
            } else {
                throw RuntimeException("Retain object should be instance of ${EBResultViewModel::class.java.canonicalName}")
            }
        }
        return retainedObject as EBResultViewModel
    }
}
