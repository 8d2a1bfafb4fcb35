package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountCategoriesAction
import com.lanbevan.domain.actions.GetPlannedOperationsAmountAction

import org.koin.core.scope.Scope

/**
 * GetPlannedOperationsAmountAction is also resolved through the scope, so its own dependencies are built before
 * this constructor runs, and a cycle back here would recurse.
 */
internal object GetAccountCategoriesActionFactory : (Scope, ParametersHolder) -> GetAccountCategoriesAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAccountCategoriesAction =
        GetAccountCategoriesAction(
            accountDAO = scope.get<AccountDAO>(),
            localData = scope.get<LocalData>(),
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            getPlannedOperationsAmountAction = scope.get<GetPlannedOperationsAmountAction>()
        )
}
