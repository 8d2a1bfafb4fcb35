/*
 * Constructs a new GetPlannedOperationsAmountAction each time it is invoked; the constructor
 * parameter is spelled operationDao, while the resolved type is OperationDAO.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetPlannedOperationsAmountAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetPlannedOperationsAmountAction from OperationDAO alone. Both AccountOverviewProvider and
 * GetBalanceAction request this type.
 */
internal object PlannedAmountActionDefinition : Function2<Scope, ParametersHolder, GetPlannedOperationsAmountAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPlannedOperationsAmountAction {

        // If this definition serves the lookups made by AccountOverviewProvider and
        // GetBalanceAction, then a missing OperationDAO binding makes their creation fail too.
        val operationDAO = scope.get<OperationDAO>(OperationDAO::class)
        return GetPlannedOperationsAmountAction(operationDao = operationDAO)
    }
}
