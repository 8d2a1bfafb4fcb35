package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.CreateEntitiesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition79 : Lambda<CreateEntitiesUseCase>(2), Function2<Scope, a_2, CreateEntitiesUseCase> {
    /**
     * Single dependency named action, resolved purely by its constructor parameter type.
     */
    override fun invoke(scope: Scope, parameters: a_2): CreateEntitiesUseCase =
        CreateEntitiesUseCase(
            action = scope.get(),
        )
}
