/*
 * Constructs SaveSessionUseCase from five scope lookups: the dispatcher, analytics, local data,
 * platform info and the token holder. Lookups run in the order written, so a missing binding fails
 * at its own get call.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.SaveSessionUseCase

object SaveSessionUseCaseDefinition : Function2<Scope, ParametersHolder, SaveSessionUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SaveSessionUseCase {
        return SaveSessionUseCase(
            coroutineDispatcher = p1.get(),
            analytics = p1.get(),
            localData = p1.get(),
            platformInfo = p1.get(),
            tokenHolder = p1.get(),
        )
    }
}
