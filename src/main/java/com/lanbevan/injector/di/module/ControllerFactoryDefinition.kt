/*
 * Provides a factory that hands out account controllers tied to one activity. The definition takes
 * the activity from its parameters. Each create call pairs that activity's retained store with a
 * builder for EditAccountViewModelImpl, using the call's arguments plus seven scope dependencies.
 * The store is checked under the AccountController canonical name, and a new object is stored only
 * when that key is empty. The key does not include accountId, so a later create for the same
 * activity returns the instance built from the first call's arguments.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.account.controller.AccountController
import com.lanbevan.coinkeeper3.presentation.account.controller.ControllerFactory
import com.lanbevan.coinkeeper3.presentation.account.controller.EditAccountViewModelImpl
import org.koin.core.scope.Scope
import app.model.PredefinedAccountParams

internal object ControllerFactoryDefinition :
    Function2<Scope, ParametersHolder, ControllerFactory> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ControllerFactory {
        // The first parameter must be a FragmentActivity. An empty holder or another type throws
        // when the definition itself is resolved, not when create is called.
        val activity = params.values.first() as FragmentActivity

        return object : ControllerFactory {
            override fun create(
                accountId: String,
                predefinedParams: PredefinedAccountParams,
                from: String,
            ): AccountController {
                val retainHolder = RetainStoreFactory.forActivity(activity) {
                    EditAccountViewModelImpl(
                        accountId,
                        predefinedParams,
                        from,
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                    )
                }
                // Reuse the instance retained for this activity, creating it on first access
                val canonicalName = AccountController::class.java.canonicalName!!
                // Null means nothing is retained yet under this key in the activity's store.
                var retained = retainHolder.store.get(canonicalName)
                if (retained == null) {
                    retained = retainHolder.factory()
                    // Only a freshly built object is type-checked before it is stored. An entry
                    // that is already stored is cast directly on return.
                    if (retained !is AccountController) {
                        throw RuntimeException(
                            "Retain object should be instance of " + AccountController::class.java.canonicalName
                        )
                    }
                    retainHolder.store.put(canonicalName, retained)
                }
                return retained as AccountController
            }
        }
    }
}
