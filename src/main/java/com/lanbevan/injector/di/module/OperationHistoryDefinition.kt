/*
 * Creates OperationHistory from an OperationListLoader, passed as loadMoreOperationsAction, and
 * the HistorySearchUseCase. Both are resolved from the Koin scope on each invoke, and the
 * parameters holder is left unread.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.OperationHistory
import com.lanbevan.domain.actions.OperationListLoader
import com.lanbevan.domain.history_search.HistorySearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.OperationHistory
object OperationHistoryDefinition : (Scope, ParametersHolder) -> OperationHistory {
    override operator fun invoke(scope: Scope, params: ParametersHolder): OperationHistory = OperationHistory(
        loadMoreOperationsAction = scope.get<OperationListLoader>(),
        historySearchUseCase = scope.get<HistorySearchUseCase>()
    )
}
