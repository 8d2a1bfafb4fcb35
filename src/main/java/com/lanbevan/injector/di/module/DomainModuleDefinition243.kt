/*
 * Koin definition that builds an OperationChangesAction from a FlowSet plus actions for
 * duplicating repeatable operations and for saving both plain and repeat operation changes.
 * RepeatOperationsAction's definition consumes the result, so changes here affect that chain too.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.DuplicateRepeatableOperationAction
import com.lanbevan.domain.actions.OperationChangesAction
import com.lanbevan.domain.actions.SaveOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRepeatOperationDataChangesAction
import org.koin.core.scope.Scope

internal object DomainModuleDefinition243 : (Scope, ParametersHolder) -> OperationChangesAction {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): OperationChangesAction {
        // Arguments are positional, so their order must match the constructor.
        return OperationChangesAction(
            it.get<FlowSet>(null, null),
            it.get<DuplicateRepeatableOperationAction>(null, null),
            it.get<SaveOperationDataChangesAction>(null, null),
            it.get<SaveRepeatOperationDataChangesAction>(null, null)
        )
    }
}
