/*
 * Assembles CreateDefaultEntitiesUseCase from four dependencies resolved in the scope: a
 * dispatcher, the default-entity creation action, and the account and tag getters. Each call of
 * invoke resolves all four, so the scope must hold a binding for every one.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.CreateDefaultEntitiesUseCase

object CreateDefaultEntitiesUseCaseDefinition : Function2<Scope, ParametersHolder, CreateDefaultEntitiesUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CreateDefaultEntitiesUseCase {
        return CreateDefaultEntitiesUseCase(
            coroutineDispatcher = p1.get(),
            createDefaultEntitiesAction = p1.get(),
            getAccountAction = p1.get(),
            getTagsAction = p1.get(),
        )
    }
}
