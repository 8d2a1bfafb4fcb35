/*
 * Wires SyncDataUseCase with six dependencies: a dispatcher, the server API wrapper, the
 * sync-response save action, local data, a date provider and the response error factory. All are
 * resolved from the Koin scope by parameter type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.SyncDataUseCase

object SyncDataUseCaseDefinition : Function2<Scope, ParametersHolder, SyncDataUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SyncDataUseCase {
        return SyncDataUseCase(
            coroutineDispatcher = p1.get(),
            serverApiWrapper = p1.get(),
            saveSyncResponseAction = p1.get(),
            localData = p1.get(),
            dateProvider = p1.get(),
            responseErrorFactory = p1.get(),
        )
    }
}
