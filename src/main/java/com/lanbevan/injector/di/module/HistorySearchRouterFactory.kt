/*
 * Koin factory that builds a HistorySearchPickers from one dependency resolved from the scope by
 * type. The passed parameters are not read.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.history_search.HistorySearchPickers
import org.koin.core.scope.Scope

object HistorySearchRouterFactory : (Scope, ParametersHolder) -> HistorySearchPickers {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HistorySearchPickers(
        scope.get()
    )
}
