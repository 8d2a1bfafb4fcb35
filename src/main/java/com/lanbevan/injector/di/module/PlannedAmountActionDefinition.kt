package com.lanbevan.injector.di.module

import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetPlannedOperationsAmountAction as PlannedAmountAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds PlannedAmountAction from OperationDAO alone. Both AccountOverviewProvider and
 * GetBalanceAction request this type.
 */
internal object PlannedAmountActionDefinition : Function2<Scope, ParametersHolder, PlannedAmountAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlannedAmountAction {

        val operationDAO = scope.get<OperationDAO>(OperationDAO::class)
        return PlannedAmountAction(operationDao = operationDAO)
    }
}
