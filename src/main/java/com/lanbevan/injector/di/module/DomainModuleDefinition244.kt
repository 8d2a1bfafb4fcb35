/*
 * Koin definition that builds a RepeatOperationsAction by combining the OperationChangesAction
 * from DomainModuleDefinition243 with the repeat-operation and operation view DAOs and an
 * OperationMapper.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.dao.RepeatOperationViewDAO
import com.lanbevan.domain.actions.OperationChangesAction
import com.lanbevan.domain.actions.RepeatOperationsAction
import com.lanbevan.domain.mapper.OperationMapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition244 : (Scope, ParametersHolder) -> RepeatOperationsAction {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): RepeatOperationsAction {
        // Positional order matters. A missing binding for any of the four types makes Koin's get
        // throw.
        return RepeatOperationsAction(
            it.get<OperationChangesAction>(null, null),
            it.get<RepeatOperationViewDAO>(null, null),
            it.get<OperationViewDAO>(null, null),
            it.get<OperationMapper>(null, null)
        )
    }
}
