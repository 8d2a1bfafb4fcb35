/*
 * Builds a BankListUseCase. Its only dependency is the coroutine dispatcher provider, which is
 * resolved from the Koin scope each time this runs. The parameters holder is ignored.
 */
package com.lanbevan.injector.di.module

import app.dispatchers.CoroutineDispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.BankListUseCase

// Definition for app.usecase.BankListUseCase
object BankListUseCaseDefinition : (Scope, ParametersHolder) -> BankListUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): BankListUseCase = BankListUseCase(
        coroutineDispatcher = scope.get<CoroutineDispatcherProvider>()
    )
}
