/*
 * Creates an ImportStateUseCase from five scope lookups made in argument order. Each scope.get
 * infers its type from the constructor parameter, so changing a parameter's type changes which
 * Koin definition must exist.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.ImportStateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition75 : Lambda<ImportStateUseCase>(2), Function2<Scope, ParametersHolder, ImportStateUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImportStateUseCase =
        ImportStateUseCase(
            getAccountAction = scope.get(),
            getSmsBindingsAction = scope.get(),
            bankRecognizer = scope.get(),
            telephonyCheck = scope.get(),
            localData = scope.get(),
        )
}
