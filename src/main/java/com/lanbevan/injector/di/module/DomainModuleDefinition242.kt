/*
 * Koin definition that builds an EditRemindOperationAction from a FlowSet and three
 * reminder-operation actions resolved from the scope: delete, duplicate and save-changes. The
 * OperationChangesAction definition also requests the same SaveOperationDataChangesAction type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DuplicateRemindOperationAction
import com.lanbevan.domain.actions.EditRemindOperationAction
import com.lanbevan.domain.actions.SaveOperationDataChangesAction
import org.koin.core.scope.Scope

internal object DomainModuleDefinition242 : (Scope, ParametersHolder) -> EditRemindOperationAction {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): EditRemindOperationAction {
        // Positional arguments must stay in constructor order.
        return EditRemindOperationAction(
            it.get<FlowSet>(null, null),
            it.get<DeleteRemindOperationAction>(null, null),
            it.get<DuplicateRemindOperationAction>(null, null),
            it.get<SaveOperationDataChangesAction>(null, null)
        )
    }
}
