/*
 * Builds a HistorySearchUseCase with four dependencies, each resolved from the Koin scope by the
 * type of the matching constructor parameter. The passed parameters are ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.history_search.HistorySearchUseCase
import org.koin.core.scope.Scope

object HistorySearchUseCaseFactory : (Scope, ParametersHolder) -> HistorySearchUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HistorySearchUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
