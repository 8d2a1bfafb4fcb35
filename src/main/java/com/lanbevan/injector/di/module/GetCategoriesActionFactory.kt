/*
 * Builds a GetCategoriesAction for Koin by resolving five dependencies from the scope: the
 * DatabaseLifecycleListener, TagViewDAO, MainTagOrderDAO, a BudgetStartDateCalculator and a
 * TagBudgetMapper.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import app.mapper.TagBudgetMapper

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.domain.actions.BudgetStartDateCalculator
import com.lanbevan.domain.actions.GetCategoriesAction

import org.koin.core.scope.Scope

internal object GetCategoriesActionFactory : (Scope, ParametersHolder) -> GetCategoriesAction {
    /**
     * The calculator is passed as budgetEntityHelper and the mapper as tagEntityMapper, so
     * searching by parameter name will not find the registered types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCategoriesAction =
        GetCategoriesAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            tagViewDAO = scope.get<TagViewDAO>(),
            tagOrderDAO = scope.get<MainTagOrderDAO>(),
            budgetEntityHelper = scope.get<BudgetStartDateCalculator>(),
            tagEntityMapper = scope.get<TagBudgetMapper>()
        )
}
