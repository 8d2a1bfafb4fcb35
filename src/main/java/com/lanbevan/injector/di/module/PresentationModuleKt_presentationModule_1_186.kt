/*
 * Builds a BankSelectionViewModel for Koin and keeps one instance per fragment in a retain store,
 * so later resolutions for the same fragment return the same object. The fragment must be
 * parameter 0. The store is keyed by the class's canonical name, and the factory runs only when
 * that key holds nothing.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.bankimport.bank_selection.BankSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreSpec
import retain.RetainStoreFactory
import retain.RetainedObject

internal object PresentationModuleKt_presentationModule_1_186 : Function2<Scope, ParametersHolder, BankSelectionViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BankSelectionViewModel {
    // elementAt throws if parameter 0 is missing. The constructor object is handed over as the
    // factory that the store spec exposes for a miss.
    val retainInfo: RetainStoreSpec = RetainStoreFactory.forFragment(params.elementAt<Fragment>(0, Fragment::class),
		BankSelectionViewModelConstructor(scope))
    val retainedKey: Class<*> = BankSelectionViewModel::class.java
    val canonicalName: String = retainedKey.canonicalName!!
    // reuse the instance already retained for this fragment, creating it only once
    var value: RetainedObject? = retainInfo.store.get(canonicalName)
    if(value == null) {
        value = retainInfo.factory.invoke()
        // The type is checked before put, so a factory result of another type is never stored
        // under this key.
        if(value !is BankSelectionViewModel) {
            throw RuntimeException("Retain object should be instance of ${retainedKey.canonicalName}")
        }
        retainInfo.store.put(canonicalName, value)
    }
    // If the store already held an object of another type under this key, the check above is
    // skipped and this cast throws ClassCastException.
    return value as BankSelectionViewModel
  }
}
