/*
 * Builds a BudgetEntityAction for Koin by resolving a DatabaseLifecycleListener and a BudgetDAO
 * from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.domain.actions.BudgetEntityAction

import org.koin.core.scope.Scope

internal object BudgetEntityActionFactory : (Scope, ParametersHolder) -> BudgetEntityAction {
    /**
     * Arguments resolve in written order, so a missing listener fails before the DAO is looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetEntityAction =
        BudgetEntityAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            budgetDAO = scope.get<BudgetDAO>()
        )
}
