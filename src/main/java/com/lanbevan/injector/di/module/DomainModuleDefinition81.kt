/*
 * Creates a DefaultImportMethodUseCase from local data, the SMS-bindings action and a scheduler
 * provider, all taken from the Koin scope. An unresolved type aborts this factory before the
 * constructor runs.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.DefaultImportMethodUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition81 : Lambda<DefaultImportMethodUseCase>(2), Function2<Scope, ParametersHolder, DefaultImportMethodUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultImportMethodUseCase =
        DefaultImportMethodUseCase(
            localData = scope.get(),
            getSmsBindingsAction = scope.get(),
            schedulerProvider = scope.get(),
        )
}
