/*
 * Satisfies requests for PushRegistrar with a PushTokenSender, built from two dependencies
 * resolved by type from the scope; parameters are not consulted.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.PushRegistrar
import com.lanbevan.injector.utils.PushTokenSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushRegistrarDefinition : Function2<Scope, ParametersHolder, PushRegistrar> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushRegistrar {
        return PushTokenSender(scope.get(), scope.get())
    }
}
