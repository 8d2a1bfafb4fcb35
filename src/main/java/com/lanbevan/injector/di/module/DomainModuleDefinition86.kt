/*
 * Creates a FreeSmsBindingsUseCase from local data, the SMS-bindings action, schedulers and the
 * license manager, each pulled from the Koin scope by its parameter type, and the factory fails if
 * any is undefined.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.FreeSmsBindingsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition86 : Lambda<FreeSmsBindingsUseCase>(2), Function2<Scope, ParametersHolder, FreeSmsBindingsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FreeSmsBindingsUseCase =
        FreeSmsBindingsUseCase(
            localData = scope.get(),
            getSmsBindingsAction = scope.get(),
            schedulers = scope.get(),
            licenseManager = scope.get(),
        )
}
