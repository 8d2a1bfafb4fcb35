package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DuplicateRemindOperationAction
import com.lanbevan.domain.actions.EditRemindOperationAction
import com.lanbevan.domain.actions.SaveOperationDataChangesAction
import org.koin.core.scope.Scope

internal object DomainModuleDefinition242 : (Scope, a_2) -> EditRemindOperationAction {
    override fun invoke(
        it: Scope,
        params: a_2
    ): EditRemindOperationAction {
        // Arguments are positional and must follow the EditRemindOperationAction constructor
        // order. The delete, duplicate and save actions come from their own definitions in the
        // scope.
        return EditRemindOperationAction(
            it.get<SchedulerProvider>(null, null),
            it.get<DeleteRemindOperationAction>(null, null),
            it.get<DuplicateRemindOperationAction>(null, null),
            it.get<SaveOperationDataChangesAction>(null, null)
        )
    }
}
