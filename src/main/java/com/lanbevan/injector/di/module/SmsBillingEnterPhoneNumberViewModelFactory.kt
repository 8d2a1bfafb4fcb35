/*
 * Gives a SmsBillingEnterPhoneNumberViewModel held per fragment in the retain store. It is built
 * from the tariff info passed as the second parameter plus nine dependencies from the scope. The
 * builder runs only when nothing is stored under the class name, so later calls get an instance
 * that keeps the tariff info it was first built with.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number.SmsBillingEnterPhoneNumberViewModel
import com.lanbevan.domain.analytics.Param
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import app.model.TariffInfo

object SmsBillingEnterPhoneNumberViewModelFactory : Function2<Scope, ParametersHolder, SmsBillingEnterPhoneNumberViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsBillingEnterPhoneNumberViewModel {
        val fragment = parameters.values.first() as Fragment
        // This cast throws on a null second parameter, even though the requested type is nullable.
        val tariffInfo = parameters.component2<TariffInfo?>() as TariffInfo
        val methods = parameters.component3<List<Pair<Param, String>>?>() as List<Pair<Param, String>>

        val holder = RetainStoreFactory.instance.forFragment(fragment) {
            SmsBillingEnterPhoneNumberViewModel(
                tariffInfo,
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
        val key = SmsBillingEnterPhoneNumberViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            // The builder runs only for an empty store entry, and a result of the wrong type
            // throws before anything is stored.
            retained = holder.factory.invoke()
            if (retained !is SmsBillingEnterPhoneNumberViewModel) {
                throw RuntimeException("Retain object should be instance of " + SmsBillingEnterPhoneNumberViewModel::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        return retained as SmsBillingEnterPhoneNumberViewModel
    }
}
