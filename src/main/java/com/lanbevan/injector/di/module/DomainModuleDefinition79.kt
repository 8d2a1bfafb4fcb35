/*
 * Wraps a single scope lookup: the CreateEntitiesUseCase gets its one dependency from Koin, and
 * construction fails if no definition matches that parameter's type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.CreateEntitiesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition79 : Lambda<CreateEntitiesUseCase>(2), Function2<Scope, ParametersHolder, CreateEntitiesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateEntitiesUseCase =
        CreateEntitiesUseCase(
            createDefaultEntitiesAction = scope.get(),
        )
}
