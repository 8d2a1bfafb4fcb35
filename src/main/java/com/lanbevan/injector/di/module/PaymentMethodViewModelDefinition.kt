/*
 * Resolves a PaymentMethodViewModel that is retained per Fragment. Three parameters are read by
 * position: the owning fragment, a TariffInfo and a cached list of analytics param pairs. The last
 * two become the first constructor arguments, and the rest come from the scope. A stored instance
 * is reused when present, so later resolutions keep the arguments from the first creation.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.analytics.Param
import com.lanbevan.paymentmethod.PaymentMethodViewModel
import app.model.TariffInfo
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object PaymentMethodViewModelDefinition : (Scope, ParametersHolder) -> PaymentMethodViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentMethodViewModel {
        // Index 0 is cast directly, so a first parameter that is not a Fragment throws
        // ClassCastException, and an empty holder makes first() throw.
        val owner = parameters.values.first() as Fragment
        val tariffInfo = parameters.elementAt<TariffInfo>(1, TariffInfo::class)
        // Only List is checked at runtime, because the element type Pair<Param, String> is erased
        // and not verified.
        val tariffScreenShownCachedEvent = parameters.elementAt<List<Pair<Param, String>>>(2, List::class)

        val entry = RetainStoreFactory.forFragment(owner) {
            PaymentMethodViewModel(
                tariffInfo,
                tariffScreenShownCachedEvent,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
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

        // The retained instance is stored under the class's canonical name and only created when missing.
        val key = PaymentMethodViewModel::class.java.canonicalName!!
        var retained: RetainedObject? = entry.store.get(key)
        if (retained == null) {
            retained = entry.factory.invoke() as RetainedObject
            if (retained !is PaymentMethodViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + PaymentMethodViewModel::class.java.canonicalName
                )
            }
            // Stores the instance under the canonical-name key so the next lookup finds it.
            entry.store.put(key, retained)
        }
        return retained as PaymentMethodViewModel
    }
}
