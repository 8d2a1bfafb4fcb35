/*
 * Builds an OperationMapper whose only dependency is the BudgetService from the scope, the same
 * type OperationEditorDefinition requests. The parameters are ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.mapper.OperationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.mapper.OperationMapper
object OperationMapperDefinition : (Scope, ParametersHolder) -> OperationMapper {
    override operator fun invoke(scope: Scope, params: ParametersHolder): OperationMapper = OperationMapper(
        budgetService = scope.get<BudgetService>()
    )
}
