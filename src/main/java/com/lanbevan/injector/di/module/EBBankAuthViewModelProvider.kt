/*
 * Hands Koin an EBBankAuthViewModel tied to the fragment given as the first parameter and keyed by
 * canonical class name in that fragment's retain store. The lookup comes first. Only when nothing
 * is stored does the factory build a model from four scope dependencies and save it, so repeated
 * requests share one instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.bankimport.eb_auth.EBBankAuthViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object EBBankAuthViewModelProvider : (Scope, ParametersHolder) -> EBBankAuthViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EBBankAuthViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        val retainedObjectSpec = RetainStoreFactory.forFragment(fragment) {
            EBBankAuthViewModel(
                    scope.get(), scope.get(), scope.get(), scope.get()
            )
        }
        var retainedObject: RetainedObject? = retainedObjectSpec.store.get(EBBankAuthViewModel::class.java.canonicalName!!)
        if (retainedObject == null) {
            retainedObject = retainedObjectSpec.factory.invoke()
            if (retainedObject is EBBankAuthViewModel) {
                retainedObjectSpec.store.put(EBBankAuthViewModel::class.java.canonicalName!!, retainedObject)
            } else {
                throw RuntimeException("Retain object should be instance of ${EBBankAuthViewModel::class.java.canonicalName}")
            }
        }
        // On a hit the stored object is cast without a prior check, so this relies on the key
        // holding only this type.
        return retainedObject as EBBankAuthViewModel
    }
}
