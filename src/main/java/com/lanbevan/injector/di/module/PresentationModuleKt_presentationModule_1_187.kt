/*
 * Resolves a BankAccountDataViewModel that is retained per fragment and reads up to three
 * parameters: the fragment, a required first flag and an optional story flag. Both flags are
 * captured in the factory, so they only take effect on the call that creates the instance. Later
 * calls for the same fragment return the stored object whatever flags they pass.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.bankimport.auth.BankAccountDataViewModel
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreSpec
import retain.RetainStoreFactory
import retain.RetainedObject

internal object PresentationModuleKt_presentationModule_1_187 : Function2<Scope, ParametersHolder, BankAccountDataViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): BankAccountDataViewModel {
    val fragment: Fragment = params.elementAt<Fragment>(0, Fragment::class)
    // Index 1 is required, and a missing value throws NoParameterFoundException, which is not
    // caught here, unlike index 2.
    val isFirst: Boolean = params.elementAt<Boolean>(1, Boolean::class)
    // the third parameter is optional and defaults to false
    val isStory: Boolean = try {
        params.elementAt<Boolean>(2, Boolean::class)
    } catch (e: NoParameterFoundException) {
        false
    }
    val retainInfo: RetainStoreSpec = RetainStoreFactory.forFragment(fragment,
		PresentationModuleKt_presentationModule_1_187_1(isFirst, isStory, scope))
    val retainedKey: Class<*> = BankAccountDataViewModel::class.java
    val canonicalName: String = retainedKey.canonicalName!!
    // reuse the instance already retained for this fragment, creating it only once
    var value: RetainedObject? = retainInfo.store.get(canonicalName)
    if(value == null) {
        value = retainInfo.factory.invoke()
        // A factory result of another type throws here before it reaches the store.
        if(value !is BankAccountDataViewModel) {
            throw RuntimeException("Retain object should be instance of ${retainedKey.canonicalName}")
        }
        retainInfo.store.put(canonicalName, value)
    }
    return value as BankAccountDataViewModel
  }
}
