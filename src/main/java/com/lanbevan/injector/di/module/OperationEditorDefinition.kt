/*
 * Supplies two OperationEditor classes. The outer invoke builds the com.lanbevan.domain.operation
 * version from an EditOperationFlowHolder, the BudgetService and nine action objects that change,
 * duplicate, save and delete plain, remind and repeatable operations. The nested App object builds
 * the app.operation version from four positional lookups. Neither reads its ParametersHolder.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.actions.DeleteOperationAction
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import com.lanbevan.domain.actions.DuplicateRemindOperationAction
import com.lanbevan.domain.actions.DuplicateRepeatableOperationAction
import com.lanbevan.domain.actions.OperationChangeAction
import com.lanbevan.domain.actions.SaveOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRemindOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRepeatOperationDataChangesAction
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.operation.EditOperationFlowHolder
import com.lanbevan.domain.operation.OperationEditor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.operation.OperationEditor
object OperationEditorDefinition : (Scope, ParametersHolder) -> OperationEditor {
    /**
     * Trace actions by type, not by parameter name. editRemindOperationAction and
     * editRepeatableOperationAction receive the Duplicate remind and repeatable actions, and
     * editOperationAction receives OperationChangeAction.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): OperationEditor = OperationEditor(
        operationChangesHolder = scope.get<EditOperationFlowHolder>(),
        budgetService = scope.get<BudgetService>(),
        editOperationAction = scope.get<OperationChangeAction>(),
        editRemindOperationAction = scope.get<DuplicateRemindOperationAction>(),
        editRepeatableOperationAction = scope.get<DuplicateRepeatableOperationAction>(),
        saveOperationDataChangesAction = scope.get<SaveOperationDataChangesAction>(),
        saveRemindOperationDataChangesAction = scope.get<SaveRemindOperationDataChangesAction>(),
        saveRepeatOperationDataChangesAction = scope.get<SaveRepeatOperationDataChangesAction>(),
        deleteOperationAction = scope.get<DeleteOperationAction>(),
        deleteRepeatableOperationAction = scope.get<DeleteRepeatableOperationAction>(),
        deleteRemindOperationAction = scope.get<DeleteRemindOperationAction>()
    )

    /**
     * App is internal, so only code in this module can reference it. Its four untyped scope.get()
     * calls take their types from the constructor parameters in the same positions, so reordering
     * that constructor changes which dependency each lookup fetches.
     */
    internal object App : (Scope, ParametersHolder) -> app.operation.OperationEditor {
        override fun invoke(
            scope: Scope,
            it: ParametersHolder
        ): app.operation.OperationEditor = app.operation.OperationEditor(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
