/*
 * Builds a BankCardStreamProvider from the scope's BankCardDAO and DatabaseLifecycleListener, with
 * the listener handed over as monitor.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.domain.actions.BankCardStreamProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BankCardStreamProviderDefinition : Function2<Scope, ParametersHolder, BankCardStreamProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankCardStreamProvider {

        val cardDAO = scope.get<BankCardDAO>(BankCardDAO::class)
        // For the monitor argument, the type returned by get is inferred from the parameter it
        // fills, while the KClass names which binding to look up.
        return BankCardStreamProvider(
            bankCardDAO = cardDAO,
            monitor = scope.get(DatabaseLifecycleListener::class),
        )
    }
}
