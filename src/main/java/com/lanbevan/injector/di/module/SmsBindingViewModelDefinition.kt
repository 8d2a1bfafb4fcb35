/*
 * Resolves an SmsBindingViewModel kept in a fragment's retain store. The fragment, binding id and
 * account name are taken from parameter positions 0, 1 and 2.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject
import smsbinding.SmsBindingViewModel

object SmsBindingViewModelDefinition : Function2<Scope, ParametersHolder, SmsBindingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsBindingViewModel {
        // The nullable read is forced to Fragment, so a null first parameter fails with a cast
        // exception here.
        val fragment = params.elementAt<Fragment?>(0, Fragment::class) as Fragment
        val bindingId = params.elementAt<String>(1, String::class)
        val accountName = params.elementAt<String>(2, String::class)
        // Binding id and account name are used only when the factory builds a new view model; a
        // stored instance keeps the values it was created with.
        val holder = RetainStoreFactory.forFragment(fragment, SmsBindingViewModelFactory(bindingId, accountName, scope))
        // Reuse the instance retained for this owner, creating it on first request
        val key = SmsBindingViewModel::class.java.canonicalName!!
        var retained: RetainedObject? = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is SmsBindingViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + SmsBindingViewModel::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as SmsBindingViewModel
    }
}
